/*
 * Diff rules for the menu list: two rows count as the same item, and as having the same contents,
 * only when they are the identical MenuItem2 reference.
 */
package app.mypage;

import app.ui.compose.ItemDiffCallbackBase;

public final class MenuDiffCallback extends ItemDiffCallbackBase {

    @Override // app.ui.compose.ItemDiffCallbackBase
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        MenuItem2 menuItem = (MenuItem2) oldItem;
        MenuItem2 menuItem2 = (MenuItem2) newItem;
        // Identity is used as the content check too, so any change to a row must come from a
        // different MenuItem2 value.
        return menuItem == menuItem2;
    }

    @Override // app.ui.compose.ItemDiffCallbackBase
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        MenuItem2 menuItem = (MenuItem2) oldItem;
        MenuItem2 menuItem2 = (MenuItem2) newItem;
        return menuItem == menuItem2;
    }
}
