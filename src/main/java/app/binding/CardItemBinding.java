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

/**
 * Binding shared by four layouts; variant records which constructor built it. Fields typed Object
 * or View hold a different widget per variant, so cast them only after checking variant.
 */
public final class CardItemBinding implements ViewBinding {

    // Layout this binding was created for.
    public final int variant;

    public final ConstraintLayout root;

    public final TextView title;

    public final Object content;

    public final View image;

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
     * Always builds variant 1. Each lookup sets id before searching, so the first view not found
     * is the one named in the exception.
     */
    @androidx.annotation.NonNull
    public static CardItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362213;
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, 2131362213);
            if (cardView != null) {
                id = 2131362863;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131362863);
                if (imageView != null) {
                    id = 2131362871;
                    RoundedImageView imgView = (RoundedImageView) ViewBindings.findChildViewById(rootView, 2131362871);
                    if (imgView != null) {
                        id = 2131363978;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131363978);
                        if (textView != null) {
                            id = 2131364002;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131364002);
                            if (titleView != null) {
                                return new CardItemBinding((ConstraintLayout) rootView, cardView,
                                    imageView, imgView, textView, titleView);
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            break missingId;
        }
        // Turns the numeric ID into its resource name so the error message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Every variant uses root as its root view.
        switch (variant) {
            default:
                return root;
        }
    }
}
