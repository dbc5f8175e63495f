/*
 * View-binding holder for a post item: the constructor stores an already looked-up root, two
 * images, a text and a plain view, with no checks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PostItemBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;
    public final ImageView secondImage;
    public final View view;

    public PostItemBinding(ConstraintLayout root, ImageView image, TextView text, ImageView secondImage, View view, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.text = text;
        this.secondImage = secondImage;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // Every variant value falls to the default branch, so getRoot returns root whatever
        // variant was passed.
        switch (variant) {
            default:
                return root;
        }
    }
}
