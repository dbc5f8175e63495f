package app.ui3;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two items that share a title count as the same item even when their other fields differ.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {

    // whole items are equal
    @Override public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((BottomSheetItem)oldItem, (BottomSheetItem)newItem);
    }

    // items with the same title are the same item
    @Override public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(((BottomSheetItem)oldItem).title, ((BottomSheetItem)newItem).title);
    }
}
