/*
 * Abstract binding base for a search screen that only stores final references passed to its
 * constructor. These are the app bar, the search bar include, two constraint layouts, an input
 * field, two image views, a scroll view, a recycler view, a swipe-refresh layout and two text
 * views. It declares no variables and no abstract methods, so a subclass such as SearchBinding
 * supplies only the views and the binding cycle.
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

public abstract class AbstractSearchBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppBarLayout appBar;
    /**
     * Null when the subclass finds its search bar slot empty.
     */
    public final IncludeSearchBarBinding appBarContent;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final EditText searchInput;
    public final ImageView closeButton;
    public final ImageView searchBackButton;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView headerText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractSearchBinding(Object obj, View root, AppBarLayout appBar, IncludeSearchBarBinding appBarContent,
            ConstraintLayout headerLayout, ConstraintLayout contentLayout, EditText searchInput, ImageView closeButton,
            ImageView searchBackButton, NestedScrollView scrollView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, TextView headerText, TextView titleText) {
        // Zero local fields, which matches SearchBinding's n declining every change.
        super(obj, root, 0);
        this.appBar = appBar;
        this.appBarContent = appBarContent;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.closeButton = closeButton;
        this.searchBackButton = searchBackButton;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.headerText = headerText;
        this.titleText = titleText;
    }
}
