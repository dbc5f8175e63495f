/*
 * Holds one post card's views as public final fields assigned straight from the constructor, which
 * does no lookup, cast or null check. The fields cover the author's avatar and level, the
 * nickname, date and title, the like and comment counts, the thumbnail card with its image, file
 * count and animated-image badge, a delete icon, and three plain Views for background, overlay and
 * gradient.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding of layout/item_community_post (PostListAdapter's post card). */
public final class ItemPostBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final View background;
    public final MaterialCardView cvThumb;
    public final ImageView ivDelete;
    public final ImageView ivLevel;
    public final RoundedImageView ivProfile;
    public final ImageView ivThumbnail;
    public final TextView tvDate;
    public final TextView tvCommentNum;
    public final TextView tvFileCount;
    public final ImageView tvGif;
    public final TextView tvLikeNum;
    public final TextView tvNickname;
    public final TextView tvTitle;
    public final View overlay;
    public final View vGradient;

    /**
     * Six TextViews, four ImageViews (tvGif among them) and three plain Views share types, so a
     * swapped argument still compiles. Only the argument order ties each view to its field.
     */
    public ItemPostBinding2(ConstraintLayout root, View background, MaterialCardView cvThumb, ImageView ivDelete, ImageView ivLevel,
            RoundedImageView ivProfile, ImageView ivThumbnail, TextView tvDate, TextView tvCommentNum, TextView tvFileCount,
            ImageView tvGif, TextView tvLikeNum, TextView tvNickname, TextView tvTitle, View overlay, View vGradient) {
        this.root = root;
        this.background = background;
        this.cvThumb = cvThumb;
        this.ivDelete = ivDelete;
        this.ivLevel = ivLevel;
        this.ivProfile = ivProfile;
        this.ivThumbnail = ivThumbnail;
        this.tvDate = tvDate;
        this.tvCommentNum = tvCommentNum;
        this.tvFileCount = tvFileCount;
        this.tvGif = tvGif;
        this.tvLikeNum = tvLikeNum;
        this.tvNickname = tvNickname;
        this.tvTitle = tvTitle;
        this.overlay = overlay;
        this.vGradient = vGradient;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
