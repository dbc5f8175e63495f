/*
 * Diff rules for CommunityAdapter: rows match by id and count as changed only when the items are
 * unequal, so edited data under the same id updates the row in place.
 */
package app.community;

import app.community2.CommunityItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class CommunityDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object communityItem, Object communityItem2) {
        return Intrinsics.areEqual((CommunityItem) communityItem, (CommunityItem) communityItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object communityItem, Object communityItem2) {
        CommunityItem oldItem = (CommunityItem) communityItem;
        CommunityItem newItem = (CommunityItem) communityItem2;
        return oldItem.id == newItem.id;
    }
}
