package app.quaroro;

import app.obritec.ui2.AddressFormKt;
import app.model.GalnenorRanking;
import app.ui.compose.ItemDiffCallbackBase;

/**
 * Items match by whole-object equality. Contents count as unchanged when only the names match.
 */
public final class ItemDiffCallback extends ItemDiffCallbackBase {
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return AddressFormKt.safeEquals((GalnenorRanking) oldItem, (GalnenorRanking) newItem);
    }

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GalnenorRanking oldRanking = (GalnenorRanking) oldItem;
        GalnenorRanking newRanking = (GalnenorRanking) newItem;
        // A change to the thumbnail URL alone does not count as a content change, so the row is
        // not rebound.
        return AddressFormKt.safeEquals(oldRanking.name, newRanking.name);
    }
}
