/*
 * Abstract data-binding base for a card layout. It holds final references to a badge view, two
 * material cards, seven image views, the content and motion layouts and five text views. A
 * concrete subclass passes every view in through the constructor and implements the two abstract
 * setters, one for the Glide RequestManager and one for the Community view model held in the
 * public fields. The base observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import app.community2.Community;

public abstract class AbstractCardBinding extends ViewDataBinding {
    /**
     * Not set by the constructor, so it is null until a setter or a caller assigns it; the same
     * holds for viewModel.
     */
    public com.bumptech.glide.RequestManager requestManager;
    public Community viewModel;
    public final View badgeView;
    public final MaterialCardView cardBackground;
    public final MaterialCardView frontCard;
    public final ImageView actionIcon;
    public final ImageView arrowIcon;
    public final ImageView avatarImage;
    public final ImageView bookmarkIcon;
    public final ImageView commentIcon;
    public final ImageView likeIcon;
    public final ImageView shareIcon;
    public final ConstraintLayout contentRoot;
    public final MotionLayout motionLayout;
    public final FrameLayout contentLayout;
    public final TextView commentText;
    public final TextView dateText;
    public final TextView likeText;
    public final TextView titleText;
    public final TextView nameText;

    public AbstractCardBinding(Object obj, View root, View badgeView, MaterialCardView cardBackground,
            MaterialCardView frontCard, ImageView actionIcon, ImageView arrowIcon, ImageView avatarImage,
            ImageView bookmarkIcon, ImageView commentIcon, ImageView likeIcon, ImageView shareIcon,
            ConstraintLayout contentRoot, MotionLayout motionLayout, FrameLayout contentLayout, TextView commentText,
            TextView dateText, TextView likeText, TextView titleText, TextView nameText) {
        // The 0 is the local field count given to ViewDataBinding, so this base reserves no
        // observable field slots.
        super(obj, root, 0);
        this.badgeView = badgeView;
        this.cardBackground = cardBackground;
        this.frontCard = frontCard;
        this.actionIcon = actionIcon;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.bookmarkIcon = bookmarkIcon;
        this.commentIcon = commentIcon;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.contentRoot = contentRoot;
        this.motionLayout = motionLayout;
        this.contentLayout = contentLayout;
        this.commentText = commentText;
        this.dateText = dateText;
        this.likeText = likeText;
        this.titleText = titleText;
        this.nameText = nameText;
    }

    /**
     * Implemented by subclasses; the base defines no handling of null.
     */
    public abstract void setViewModel(Community viewModel);

    public abstract void setRequestManager(com.bumptech.glide.RequestManager requestManager);
}
