package hotpost;

import app.obritec.ui2.AddressFormKt;

import app.ui.compose.ItemDiffCallbackBase;

import app.community2.CommunityPostItem;

/**
 * Rows match by post id. Content changes are judged by safeEquals on the whole item, which decides
 * whether a row is rebound.
 */
public final class HotPostDiffCallback extends ItemDiffCallbackBase {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        CommunityPostItem postItem = (CommunityPostItem) oldItem;
        CommunityPostItem postItem2 = (CommunityPostItem) newItem;
        return AddressFormKt.safeEquals(postItem, postItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CommunityPostItem postItem = (CommunityPostItem) oldItem;
        CommunityPostItem postItem2 = (CommunityPostItem) newItem;
        return postItem.id == postItem2.id;
    }
}
