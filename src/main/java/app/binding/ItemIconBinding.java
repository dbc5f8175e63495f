/*
 * Holds the root, an icon and a label of an item view, all supplied by the caller. kind is stored
 * as given, and getRoot returns the root for every kind value because its switch has only a
 * default branch.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final int kind;
    public final TextView labelText;

    public ItemIconBinding(ConstraintLayout root, ImageView icon, TextView label, int kind) {
        super();
        this.kind = kind;
        this.rootLayout = root;
        this.iconView = icon;
        this.labelText = label;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            default: {
                return this.rootLayout;
            }
        }
    }
}
