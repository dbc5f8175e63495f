/*
 * Diff rules under which items match only when fully equal, so a row whose data changes is treated
 * as removed and inserted, not updated in place.
 */
package app.community;

import app.community2.CommunityItem;
import androidx.recyclerview.widget.DiffUtil;

public final class CommunityContentDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public final boolean areContentsTheSame(Object communityItem, Object communityItem2) {
        // Both casts fail if either value is not a CommunityItem.
        return kotlin.jvm.internal.Intrinsics.areEqual((CommunityItem) communityItem, (CommunityItem) communityItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object communityItem, Object communityItem2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((CommunityItem) communityItem, (CommunityItem) communityItem2);
    }
}
