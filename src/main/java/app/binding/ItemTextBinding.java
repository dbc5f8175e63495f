/*
 * Wraps a text item whose root view must be a ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import kr.landebex.solroro.R;

/**
 * A text item: its message and its label; getRoot returns the root.
 */
public final class ItemTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView message;
    public final TextView labelText;

    /**
     * The badge argument is what ends up in the message field.
     */
    public ItemTextBinding(ConstraintLayout root, TextView badge, TextView label) {
        this.rootLayout = root;
        this.message = badge;
        this.labelText = label;
    }

    /**
     * Looks up both text views by id with no null check, so either field is null when the view
     * lacks that id; the view passed in must be the ConstraintLayout root for the cast to succeed.
     */
    public static ItemTextBinding bind(View view) {
        return new ItemTextBinding((ConstraintLayout) view, view.findViewById(R.id.message), view.findViewById(R.id.labelText));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
