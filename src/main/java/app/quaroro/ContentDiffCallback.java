package app.quaroro;

import kotlin.jvm.internal.Intrinsics;
import app.model.Galnenor;
import androidx.recyclerview.widget.DiffUtil;

public final class ContentDiffCallback extends DiffUtil.ItemCallback {
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Galnenor) oldItem).galnenorId == ((Galnenor) newItem).galnenorId;
    }

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Galnenor oldGalnenor = (Galnenor) oldItem;
        Galnenor newGalnenor = (Galnenor) newItem;
        // Contents match by full equality, so other field changes on the same id rebind
        // the row.
        return Intrinsics.areEqual(oldGalnenor, newGalnenor);
    }
}
