package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a layout rooted at a ConstraintLayout with a LinearLayout container and a RecyclerView.
 * getRoot() returns the root.
 */
public final class LinearRecyclerBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout root;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public LinearRecyclerBinding(
        ConstraintLayout rootView,
        LinearLayout container,
        RecyclerView recyclerView
    ) {
        root = rootView;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
