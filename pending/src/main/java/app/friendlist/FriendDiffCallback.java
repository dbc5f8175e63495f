package app.friendlist;

import app.obritec.ui2.AddressFormKt;

import app.model2.Friend;

import app.ui.compose.ItemDiffCallbackBase;

/**
 * Diff rules that the friend list adapter uses to work out row changes.
 */
public final class FriendDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return AddressFormKt.safeEquals((Friend) obj, (Friend) obj2);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((Friend) obj).id == ((Friend) obj2).id;
    }
}
