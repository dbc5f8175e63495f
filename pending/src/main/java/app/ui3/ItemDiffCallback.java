package app.ui3;

import app.ui.compose.u_2;

import app.obritec.ui2.j0_2;

/**
 * Two items that share a title count as the same item even when their other fields differ.
 */
public final class ItemDiffCallback extends u_2 {

    // whole items are equal
    @Override public final boolean a(Object oldItem, Object newItem) {
        return j0_2.H((BottomSheetItem)oldItem, (BottomSheetItem)newItem);
    }

    // items with the same title are the same item
    @Override public final boolean b(Object oldItem, Object newItem) {
        return j0_2.H(((BottomSheetItem)oldItem).title, ((BottomSheetItem)newItem).title);
    }
}
