/*
 * Abstract binding base for a refreshable list screen. It holds the app bar, search bar include,
 * recycler view and swipe-refresh layout, plus a public HotPostViewModel field that
 * CommunityListBinding2 reads during executeBindings.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import hotpost.HotPostViewModel;

public abstract class AbstractRefreshBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public HotPostViewModel viewModel;
    public final AppBarLayout appBar;
    public final IncludeSearchBarBinding appBarContent;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The cardBankRecyclerView and cardBankRefreshLayout parameters are stored as recyclerView and
     * refreshLayout; appBarContent can be null when a subclass finds no search bar view.
     */
    public AbstractRefreshBinding(Object obj, View root, AppBarLayout appBar, IncludeSearchBarBinding appBarContent, RecyclerView cardBankRecyclerView, SwipeRefreshLayout cardBankRefreshLayout) {
        // Reserves one local field slot, which CommunityListBinding2 fills with hotPosts at id 0.
        super(obj, root, 1);
        this.appBar = appBar;
        this.appBarContent = appBarContent;
        this.recyclerView = cardBankRecyclerView;
        this.refreshLayout = cardBankRefreshLayout;
    }
}
