package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a layout rooted at a ConstraintLayout with an included search bar and a RecyclerView. getRoot()
 * returns that root.
 */
public final class RecyclerLayoutBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final IncludeSearchBarBinding toolbar;

    public final RecyclerView recyclerView;

    public RecyclerLayoutBinding(
        ConstraintLayout rootView,
        IncludeSearchBarBinding toolbar,
        RecyclerView recyclerView
    ) {
        root = rootView;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
