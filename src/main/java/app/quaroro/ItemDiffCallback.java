/*
 * Diffs ranking entries for ItemAdapter: two entries are the same item only when they are fully
 * equal, and their contents match when their names are equal.
 */
package app.quaroro;

import kotlin.jvm.internal.Intrinsics;
import app.model.GalnenorRanking;
import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((GalnenorRanking) oldItem, (GalnenorRanking) newItem);
    }

    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GalnenorRanking oldRanking = (GalnenorRanking) oldItem;
        GalnenorRanking newRanking = (GalnenorRanking) newItem;
        return Intrinsics.areEqual(oldRanking.name, newRanking.name);
    }
}
