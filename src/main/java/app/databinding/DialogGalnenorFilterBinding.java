/*
 * Holds the views of one inflated filter dialog layout so that callers reach them as fields; the
 * constructor takes them already found, and getRoot hands back the outer ConstraintLayout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** A list dialog (layout dialog_galnenor_filter): its close button, its rows and its text. */
public final class DialogGalnenorFilterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public DialogGalnenorFilterBinding(ConstraintLayout rootView, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    /**
     * Satisfies ViewBinding, so generic code can attach or show the dialog through its root view.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
