/*
 * Tells DiffUtil how to compare Gift rows. Two rows count as the same item only if the gifts are
 * fully equal, while content sameness compares only the id.
 */
package app.giftbox;

import androidx.recyclerview.widget.DiffUtil;

import app.model2.Gift;

import kotlin.jvm.internal.Intrinsics;

public final class GiftBoxDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Gift) oldItem, (Gift) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Gift gift = (Gift) oldItem;
        Gift gift2 = (Gift) newItem;
        // For example, two gifts with id 7 are treated as unchanged content.
        return gift.id == gift2.id;
    }
}
