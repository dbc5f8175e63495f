/*
 * Abstract data binding base that keeps the views of a searchable screen with two lists in final
 * fields, each set once from the subclass constructor. ListScreenBinding supplies them from its
 * mapped slots. toolbarBinding is null whenever the subclass found no search bar include.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    public static final int NONE = 0;
    public final AppBarLayout appBar;
    public final IncludeSearchBarBinding toolbarBinding;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout headerLayout;
    public final EditText searchInput;
    public final ImageView backButton;
    public final View divider;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final RecyclerView secondaryRecycler;
    public final SwipeRefreshLayout refreshLayout;
    public final View emptyView;
    public final TextView titleText;
    public final TextView subtitleText;

    public ScreenBaseBinding(Object component, View root, AppBarLayout appBar, IncludeSearchBarBinding toolbar, ConstraintLayout content, ConstraintLayout bottom, ConstraintLayout header, EditText searchInput, ImageView backButton, View divider, NestedScrollView scroll, RecyclerView recyclerView, RecyclerView secondary, SwipeRefreshLayout refresh, View emptyView, TextView title, TextView subtitle) {
        // 0 observable local fields, so ViewDataBinding tracks no fields for this binding.
        super(component, root, 0);
        this.appBar = appBar;
        this.toolbarBinding = toolbar;
        this.contentLayout = content;
        this.bottomLayout = bottom;
        this.headerLayout = header;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.divider = divider;
        this.scrollView = scroll;
        this.recyclerView = recyclerView;
        this.secondaryRecycler = secondary;
        this.refreshLayout = refresh;
        this.emptyView = emptyView;
        this.titleText = title;
        this.subtitleText = subtitle;
    }
}
