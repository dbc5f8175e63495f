/*
 * DiffUtil callback for PostCategory enum values: items match when their ordinals are equal and
 * contents match by reference. Each enum constant is a single instance, so both checks agree for
 * every pair.
 */
package app.community.posting;

import app.community2.PostCategory;
import androidx.recyclerview.widget.DiffUtil;

public final class PostItemDiffCallback extends DiffUtil.ItemCallback<PostCategory> {
    @Override
    public final boolean areContentsTheSame(PostCategory obj, PostCategory obj2) {
        return obj == obj2;
    }

    @Override
    public final boolean areItemsTheSame(PostCategory obj, PostCategory obj2) {
        return obj.ordinal() == obj2.ordinal();
    }
}
