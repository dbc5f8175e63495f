/*
 * Data-binding base for the TorreVel home screen that holds the app bar, collapsing toolbar,
 * floating buttons, tabs, post list and three nested bindings, along with a Glide RequestManager
 * and a view model for subclasses to bind. The constructor only stores the view references it is
 * given. setRequestManager is left to subclasses, and viewModel has no setter here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import kr.landebex.solroro.feature.community.home.TorreVelViewModel;
import kr.landebex.solroro.util.ImprovedAppBarLayout;

public abstract class TorreVelBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final ImprovedAppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ExtendedFloatingActionButton createButton;
    public final ExtendedFloatingActionButton writeButton;
    public final FloatingActionButton scrollToTopButton;
    /**
     * A nested binding rather than a view, so the views inside it are reached through this object.
     */
    public final ToolbarBinding filterBar;
    public final FrameLayout contentFrame;
    /**
     * Nested binding as well; its list and more button are reached through it, and its items are
     * set through its own setItems.
     */
    public final ListHeaderBinding header;
    public final TabLayout tabLayout;
    public final RecyclerView postList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Nested binding too, held by its abstract base type.
     */
    public final AbstractCardBinding tabContainer;

    /**
     * Public and mutable; null until assigned.
     */
    public RequestManager requestManager;

    public TorreVelViewModel viewModel;

    public TorreVelBinding(Object obj, View view, ImprovedAppBarLayout appBar, ListHeaderBinding header, ToolbarBinding filterBar, AbstractCardBinding tabContainer, CollapsingToolbarLayout collapsingToolbar, FrameLayout contentFrame, ExtendedFloatingActionButton createButton, ExtendedFloatingActionButton writeButton, FloatingActionButton scrollToTopButton, RecyclerView postList, SwipeRefreshLayout refreshLayout, TabLayout tabLayout) {
        // Reserves seven observable local-field slots with ViewDataBinding, so a subclass can
        // track up to seven observables, each by its slot index from 0 to 6.
        super(obj, view, 7);
        this.appBar = appBar;
        this.header = header;
        this.filterBar = filterBar;
        this.tabContainer = tabContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.contentFrame = contentFrame;
        this.createButton = createButton;
        this.writeButton = writeButton;
        this.scrollToTopButton = scrollToTopButton;
        this.postList = postList;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
    }

    public abstract void setRequestManager(RequestManager requestManager);

    static {
        DEFAULT_FLAGS = 0;
    }
}
