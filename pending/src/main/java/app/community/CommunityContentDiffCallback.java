package app.community;

import app.community2.CommunityItem;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose.ItemDiffCallbackBase;

public final class CommunityContentDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areContentsTheSame(Object communityItem, Object communityItem2) {
        return AddressFormKt.safeEquals((CommunityItem) communityItem, (CommunityItem) communityItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object communityItem, Object communityItem2) {
        // Unlike CommunityDiffCallback, identity uses full equality. An item whose fields changed
        // counts as a different item, not the same item with new contents.
        return AddressFormKt.safeEquals((CommunityItem) communityItem, (CommunityItem) communityItem2);
    }
}
