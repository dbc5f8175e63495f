/*
 * Holds the root and one image of an item view exactly as the caller supplies them, and returns
 * that root from getRoot; nothing is looked up or checked here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemImageBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;

    public ItemImageBinding(ConstraintLayout root, ImageView icon) {
        this.rootLayout = root;
        this.iconImage = icon;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
