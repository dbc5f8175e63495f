/*
 * View-binding holder for a thumbnail: a root ConstraintLayout with an image view and a badge
 * image view, both passed in by the caller.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ThumbnailBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final ImageView badgeView;

    public ThumbnailBinding(ConstraintLayout rootLayout, ImageView thumbnailImage, ImageView thumbnailBadge, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.imageView = thumbnailImage;
        this.badgeView = thumbnailBadge;
    }

    @Override
    public final View getRoot() {
        // The switch has only a default branch, so every variant returns rootLayout.
        int variant = this.variant;
        ConstraintLayout rootLayout = this.rootLayout;
        switch (variant) {
            default:
                return rootLayout;
        }
    }
}
