/*
 * Keeps references to a community row's views, each set once by the constructor and never
 * reassigned. The row's background cards are all held side by side, so whoever binds the row can
 * choose which of them to show for the row's place in the list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding of a community row (layout item_community): the four background cards of the first,
 * middle, last and only row, and the community's thumbnail, badge and texts.
 */
public final class BannerItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View topDivider;
    public final ConstraintLayout clContent;
    public final MaterialCardView cv;
    public final MaterialCardView cvBottom;
    public final MaterialCardView cvOnly;
    public final MaterialCardView cvTop;
    public final ImageView officialBadge;
    public final ImageView thumbnailImage;
    public final TextView subtitleText;
    public final TextView memberCountText;
    public final TextView titleText;
    public final TextView nameText;

    /**
     * Takes the thirteen views in field order and stores them unchanged. No view is inflated or
     * found here, so a wrong argument order silently swaps fields of the same type.
     */
    public BannerItemBinding(ConstraintLayout root, View topDivider, ConstraintLayout clContent, MaterialCardView cv,
            MaterialCardView cvBottom, MaterialCardView cvOnly, MaterialCardView cvTop, ImageView officialBadge,
            ImageView thumbnailImage, TextView subtitleText, TextView memberCountText, TextView titleText, TextView nameText) {
        this.root = root;
        this.topDivider = topDivider;
        this.clContent = clContent;
        this.cv = cv;
        this.cvBottom = cvBottom;
        this.cvOnly = cvOnly;
        this.cvTop = cvTop;
        this.officialBadge = officialBadge;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.memberCountText = memberCountText;
        this.titleText = titleText;
        this.nameText = nameText;
    }

    /**
     * Returns the root exactly as it was passed to the constructor.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
