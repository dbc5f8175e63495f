/*
 * Diff rules for the comment list: items match when the comments are equal by equals, and contents
 * match when their ids are the same.
 */
package app.postdetail;

import app.community2.CommunityComment;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class PostDiffCallback extends DiffUtil.ItemCallback<Object> {


    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual is null-safe and defers to CommunityComment.equals.
        return Intrinsics.areEqual((CommunityComment) oldItem, (CommunityComment) newItem);
    }


    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityComment old = (CommunityComment) oldItem;
        CommunityComment new1 = (CommunityComment) newItem;
        if (old.id != new1.id) {
            return false;
        }
        return true;
    }
}
