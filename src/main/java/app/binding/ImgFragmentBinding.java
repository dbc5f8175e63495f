/*
 * Holds one picture page's ConstraintLayout root and its ImageView as given to the constructor.
 * getRoot returns that root typed as ConstraintLayout, so callers need no cast.
 */
package app.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One page of the picture viewer (layout img_fragment): the picture. */
public final class ImgFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconImage;

    public ImgFragmentBinding(ConstraintLayout rootView, ImageView iconImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
