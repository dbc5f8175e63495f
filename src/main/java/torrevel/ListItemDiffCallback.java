/*
 * Lets DiffUtil compare CommunityPostItems for a list adapter: rows are matched by id and then
 * checked for changes by equality.
 */
package torrevel;

import app.community2.CommunityPostItem;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class ListItemDiffCallback extends DiffUtil.ItemCallback<CommunityPostItem> {
    @Override
    public final boolean areContentsTheSame(CommunityPostItem communityPostItem, CommunityPostItem communityPostItem2) {
        CommunityPostItem communityPostItem3 = communityPostItem;
        CommunityPostItem communityPostItem4 = communityPostItem2;
        // Intrinsics.areEqual calls equals and allows nulls, so the result depends on
        // CommunityPostItem's equals.
        return Intrinsics.areEqual(communityPostItem3, communityPostItem4);
    }

    @Override
    public final boolean areItemsTheSame(CommunityPostItem communityPostItem, CommunityPostItem communityPostItem2) {
        CommunityPostItem communityPostItem3 = communityPostItem;
        CommunityPostItem communityPostItem4 = communityPostItem2;
        // Two items with the same id count as one row even when other fields differ;
        // areContentsTheSame then decides whether to rebind.
        return communityPostItem3.id == communityPostItem4.id;
    }
}
