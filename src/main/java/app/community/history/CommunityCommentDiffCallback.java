/*
 * Compares comments for list diffing: two comments are the same item when their ids match and have
 * the same contents when they are equal, so a changed field on the same comment rebinds its row.
 */
package app.community.history;

import app.community2.CommunityComment;
import androidx.recyclerview.widget.DiffUtil;

public final class CommunityCommentDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((CommunityComment) obj, (CommunityComment) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CommunityComment oldItem = (CommunityComment) obj;
        CommunityComment newItem = (CommunityComment) obj2;
        // Both arguments must be CommunityComment, or the casts throw ClassCastException.
        return oldItem.id == newItem.id;
    }

}
