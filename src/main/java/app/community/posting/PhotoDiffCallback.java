/*
 * Both checks use Objects.equals, so two images count as the same item exactly when
 * PostImage.equals holds, and then also as unchanged.
 */
package app.community.posting;

import app.community2.PostImage;

public final class PhotoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<PostImage> {
    @Override
    public final boolean areContentsTheSame(PostImage oldItem, PostImage newItem) {
        PostImage postImage = (PostImage) oldItem;
        PostImage postImage2 = (PostImage) newItem;
        return java.util.Objects.equals(postImage, postImage2);
    }

    @Override
    public final boolean areItemsTheSame(PostImage oldItem, PostImage newItem) {
        return java.util.Objects.equals(oldItem, newItem);
    }
}
