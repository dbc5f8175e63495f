/*
 * Plain view binding that keeps a FrameLayout root and eight children of a list screen: an
 * included search-bar binding, a container, a RecyclerView, three text views and two extra views.
 * The constructor only stores its arguments, one field each, and getRoot returns the FrameLayout
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentListBinding implements androidx.viewbinding.ViewBinding {

    public final FrameLayout root;

    /**
     * Typed as the included layout's binding object rather than as a view.
     */
    public final IncludeSearchBarBinding toolbar;

    public final ConstraintLayout container;

    public final RecyclerView recyclerView;

    public final TextView tableCount;

    public final TextView tableInfo;

    public final TextView tableTitle;

    public final View toolbarEmpty;

    public final View viewStub;

    public ContentListBinding(
        FrameLayout rootView,
        IncludeSearchBarBinding toolbar,
        ConstraintLayout container,
        RecyclerView recyclerView,
        TextView tableCount,
        TextView tableInfo,
        TextView tableTitle,
        View toolbarEmpty,
        View viewStub
    ) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.container = container;
        this.recyclerView = recyclerView;
        this.tableCount = tableCount;
        this.tableInfo = tableInfo;
        this.tableTitle = tableTitle;
        this.toolbarEmpty = toolbarEmpty;
        this.viewStub = viewStub;
    }

    /**
     * Returns the same FrameLayout the constructor received as rootView.
     */
    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return root;
    }
}
