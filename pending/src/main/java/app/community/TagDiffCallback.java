package app.community;

import app.community2.CommunityTags;
import app.ui.compose.ItemDiffCallbackBase;
import app.obritec.ui2.AddressFormKt;

/**
 * Tags count as the same item when their ids match, and as unchanged only when the whole tags are
 * equal.
 */
public final class TagDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        return AddressFormKt.safeEquals((CommunityTags) o, (CommunityTags) o2);
    }

    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        return ((CommunityTags) o).id == ((CommunityTags) o2).id;
    }
}
