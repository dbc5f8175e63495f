/*
 * Holds the root and one text view of a labelled item exactly as the caller supplies them; getRoot
 * hands back the root, and nothing is looked up or checked.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemLabelBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    public ItemLabelBinding(ConstraintLayout root, TextView label) {
        this.rootLayout = root;
        this.labelText = label;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
