package app.giftbox;

import app.ui.compose.ItemDiffCallbackBase;

import app.model2.Gift;

import app.obritec.ui2.AddressFormKt;

/**
 * Both methods cast to Gift, so the list must hold only Gift instances or binding fails.
 */
public final class GiftBoxDiffCallback extends ItemDiffCallbackBase {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return AddressFormKt.safeEquals((Gift) oldItem, (Gift) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Gift gift = (Gift) oldItem;
        Gift gift2 = (Gift) newItem;
        return gift.id == gift2.id;
    }
}
