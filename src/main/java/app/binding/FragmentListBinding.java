/*
 * Base for list-screen data bindings: it holds the root layout, recycler view and swipe-refresh
 * view that a subclass finds, and tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final RecyclerView recyclerView;

    public final ConstraintLayout rootLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public FragmentListBinding(Object _bindingComponent, View _root,
                               ConstraintLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // The 0 tells the base binding there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
