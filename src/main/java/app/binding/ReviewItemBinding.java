/*
 * Holds the views of one rewarded vote's list row, so an adapter can fill them without lookups by
 * id. The constructor only stores each view as given. getRoot returns the FrameLayout that is the
 * row's top view.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout/item_channel_reward (built by app.channel.reward.ReviewAdapter): a rewarded vote's row.
 */
public final class ReviewItemBinding implements ViewBinding {
    public final FrameLayout root;
    public final ImageView rankIcon;
    public final ImageView reviewIcon;
    public final ConstraintLayout content;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView countText;
    /**
     * Typed as plain View, so callers can use only View members on it, such as visibility or click
     * listeners, unless they cast it.
     */
    public final View llReview;

    public ReviewItemBinding(FrameLayout root, ImageView rankIcon, ImageView reviewIcon, ConstraintLayout content, TextView dateText, TextView titleText, TextView countText, View llReview) {
        this.root = root;
        this.rankIcon = rankIcon;
        this.reviewIcon = reviewIcon;
        this.content = content;
        this.dateText = dateText;
        this.titleText = titleText;
        this.countText = countText;
        this.llReview = llReview;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
