package app.community.history;

import app.community2.CommunityComment;
import app.obritec.ui2.AddressFormKt;
import app.ui.compose.ItemDiffCallbackBase;

public final class CommunityCommentDiffCallback extends ItemDiffCallbackBase {

    @Override
    public final boolean areContentsEqual(Object obj, Object obj2) {
        // Contents are compared with areEqual on the whole comment, so any changed field causes a
        // rebind.
        return AddressFormKt.areEqual((CommunityComment) obj, (CommunityComment) obj2);
    }

    @Override
    public final boolean areItemsEqual(Object obj, Object obj2) {
        CommunityComment oldItem = (CommunityComment) obj;
        CommunityComment newItem = (CommunityComment) obj2;
        // Rows count as the same item when their ids match, even if the content has changed.
        return oldItem.id == newItem.id;
    }

}
