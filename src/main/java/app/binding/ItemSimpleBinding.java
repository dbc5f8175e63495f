/*
 * Keeps the root and a kind value of an item view, both supplied by the caller. getRoot returns
 * the root for every kind value, since its switch has only a default branch.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final int kind;

    public ItemSimpleBinding(ConstraintLayout root, TextView hint, TextView badge, TextView label, int kind) {
        super();
        this.kind = kind;
        this.rootLayout = root;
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
