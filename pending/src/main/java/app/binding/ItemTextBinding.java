package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBinding;

/**
 * Keeps only the root and label of a text item; getRoot returns the root.
 */
public final class ItemTextBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    public ItemTextBinding(ConstraintLayout root, TextView badge, TextView label) {
        this.rootLayout = root;
        this.labelText = label;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
