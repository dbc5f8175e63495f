package app.quaroro;

import app.obritec.ui2.AddressFormKt;
import app.model.Galnenor;
import app.ui.compose.ItemDiffCallbackBase;

public final class ContentDiffCallback extends ItemDiffCallbackBase {
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return AddressFormKt.safeEquals((Galnenor) oldItem, (Galnenor) newItem);
    }

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Galnenor oldGalnenor = (Galnenor) oldItem;
        Galnenor newGalnenor = (Galnenor) newItem;
        // Contents match by galnenorId alone, so other field changes on the same id do not rebind
        // the row.
        return oldGalnenor.galnenorId == newGalnenor.galnenorId;
    }
}
