/*
 * View binding that can wrap four item layouts. Each layout has its own constructor, which records
 * a variant number from 0 to 3 and stores its views in shared fields typed wide enough for all
 * four. Only variant 1 has a bind factory: it looks up five required children by id and throws if
 * any is missing. getRoot returns the root layout for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kr.landebex.solroro.R;

public final class CardItemBinding implements ViewBinding {

    // Layout this binding was created for.
    public final int variant;

    public final ConstraintLayout root;

    public final TextView title;

    /**
     * Holds a TextView in variant 2, a ConstraintLayout in 3, an ItemHeaderBinding in 0 and a
     * MaterialCardView in 1, so callers must cast according to the variant.
     */
    public final Object content;

    /**
     * A TextView in variant 2, an ImageView in variants 0 and 3, and a RoundedImageView in variant
     * 1.
     */
    public final View image;

    /**
     * A TextView in variants 1 and 2, a plain View in 3, and a LinearLayout in 0.
     */
    public final View subtitle;

    public final ImageView icon;

    public CardItemBinding(
        ConstraintLayout rootView,
        TextView title,
        TextView content,
        TextView image,
        TextView subtitle,
        ImageView icon
    ) {
        variant = 2;
        root = rootView;
        this.title = title;
        this.content = content;
        this.image = image;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public CardItemBinding(
        ConstraintLayout rootView,
        ConstraintLayout content,
        TextView title,
        ImageView icon,
        ImageView image,
        View subtitle
    ) {
        variant = 3;
        root = rootView;
        this.content = content;
        this.title = title;
        this.icon = icon;
        this.image = image;
        this.subtitle = subtitle;
    }

    public CardItemBinding(
        ConstraintLayout rootView,
        ItemHeaderBinding content,
        ImageView icon,
        ImageView image,
        LinearLayout subtitle,
        TextView title
    ) {
        variant = 0;
        root = rootView;
        this.content = content;
        this.icon = icon;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    public CardItemBinding(
        ConstraintLayout rootView,
        MaterialCardView content,
        ImageView icon,
        RoundedImageView image,
        TextView title,
        TextView subtitle
    ) {
        variant = 1;
        root = rootView;
        this.content = content;
        this.icon = icon;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Checks the children in a fixed order: card, icon, thumbnail, then the two text views. id is
     * set before each lookup, so on a miss it still names the view that failed. For example, if
     * the card and icon are found but iv_thumb is not, id stays R.id.iv_thumb and the exception
     * message carries that resource name.
     */
    @androidx.annotation.NonNull
    public static CardItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.honor_item_card;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.honor_item_card);
            if (cardView != null) {
                id = R.id.honor_item_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.honor_item_icon);
                if (imageView != null) {
                    id = R.id.iv_thumb;
                    RoundedImageView imgView = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.iv_thumb);
                    if (imgView != null) {
                        id = R.id.tvBirthdayVal;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBirthdayVal);
                        if (textView != null) {
                            id = R.id.transferNotice;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, R.id.transferNotice);
                            if (titleView != null) {
                                // The view found under tvBirthdayVal goes to the title parameter
                                // and the one under transferNotice goes to subtitle, following the
                                // variant-1 constructor's parameter order.
                                return new CardItemBinding((ConstraintLayout) rootView, cardView,
                                    imageView, imgView, textView, titleView);
                            }
                        }
                    }
                }
            }
            // Reached whenever any lookup returned null; a full match has already returned above.
            break missingId;
        }
        // Turns the failed id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Every variant takes the default branch.
        switch (variant) {
            default:
                return root;
        }
    }
}
