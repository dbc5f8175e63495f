package app.quaroro;

import kotlin.jvm.internal.Intrinsics;
import app.model.Galnenor;
import androidx.recyclerview.widget.DiffUtil;

public final class ContentDiffCallback extends DiffUtil.ItemCallback {
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Galnenor) oldItem, (Galnenor) newItem);
    }

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Galnenor oldGalnenor = (Galnenor) oldItem;
        Galnenor newGalnenor = (Galnenor) newItem;
        // Contents match by galnenorId alone, so other field changes on the same id do not rebind
        // the row.
        return oldGalnenor.galnenorId == newGalnenor.galnenorId;
    }
}
