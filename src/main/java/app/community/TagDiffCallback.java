/*
 * Item identity is the tag id compared with ==, while content equality uses Kotlin's areEqual,
 * which compares the two tags with equals.
 */
package app.community;

import app.community2.CommunityTags;
import androidx.recyclerview.widget.DiffUtil;

public final class TagDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((CommunityTags) o, (CommunityTags) o2);
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        return ((CommunityTags) o).id == ((CommunityTags) o2).id;
    }
}
