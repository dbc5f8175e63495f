/*
 * View binding shared by four item-card layouts. Each constructor records a variant from 0 to 3
 * and assigns that layout's views to the same nine fields, whose declared types are wide enough
 * for every layout. getRoot returns root for all variants, so only the other fields differ by
 * variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {

    // Layout this binding was created for.
    public final int variant;

    public final ConstraintLayout root;

    /**
     * A plain View in variants 0, 1 and 3, and an ImageView in variant 2.
     */
    public final View divider;

    /**
     * A ConstraintLayout in variant 0, an ItemHeaderBinding in 3, an ImageView in 1 and a
     * FrameLayout in 2. Cast according to the variant before use.
     */
    public final Object header;

    /**
     * A MaterialCardView in variants 0 and 2, a CardView in 3, and an ImageView in 1.
     */
    public final View badge;

    public final View accent;

    /**
     * A ConstraintLayout in variants 0, 2 and 3, and an ImageView in variant 1.
     */
    public final View cover;

    public final TextView label;

    /**
     * A TextView in every variant except 1, where it is an ImageView.
     */
    public final View caption;

    /**
     * A TextView in variants 0 and 3, a LinearLayout in 1, and a FrameLayout in 2.
     */
    public final View footer;

    public ItemCardBinding(
        ConstraintLayout rootView,
        ConstraintLayout cover,
        MaterialCardView badge,
        ConstraintLayout header,
        TextView label,
        TextView caption,
        TextView footer,
        View divider,
        View accent
    ) {
        variant = 0;
        root = rootView;
        this.cover = cover;
        this.badge = badge;
        this.header = header;
        this.label = label;
        this.caption = caption;
        this.footer = footer;
        this.divider = divider;
        this.accent = accent;
    }

    public ItemCardBinding(
        ConstraintLayout rootView,
        View divider,
        ItemHeaderBinding header,
        CardView badge,
        ImageView accent,
        ConstraintLayout cover,
        TextView label,
        TextView caption,
        TextView footer
    ) {
        variant = 3;
        root = rootView;
        this.divider = divider;
        this.header = header;
        this.badge = badge;
        this.accent = accent;
        this.cover = cover;
        this.label = label;
        this.caption = caption;
        this.footer = footer;
    }

    public ItemCardBinding(
        ConstraintLayout rootView,
        ImageView cover,
        ImageView header,
        ImageView badge,
        ImageView caption,
        LinearLayout footer,
        TextView label,
        View divider,
        View accent
    ) {
        variant = 1;
        root = rootView;
        this.cover = cover;
        this.header = header;
        this.badge = badge;
        this.caption = caption;
        this.footer = footer;
        this.label = label;
        this.divider = divider;
        this.accent = accent;
    }

    public ItemCardBinding(
        ConstraintLayout rootView,
        ConstraintLayout cover,
        MaterialCardView badge,
        FrameLayout header,
        FrameLayout footer,
        ImageView divider,
        ImageView accent,
        TextView label,
        TextView caption
    ) {
        variant = 2;
        root = rootView;
        this.cover = cover;
        this.badge = badge;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.accent = accent;
        this.label = label;
        this.caption = caption;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Only the default branch exists, so every variant returns root.
        switch (variant) {
            default:
                return root;
        }
    }
}
