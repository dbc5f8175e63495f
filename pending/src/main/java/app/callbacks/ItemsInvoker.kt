/*
 * Places two item lists into a layout scope in order, items first and extraItems second, passing
 * isLookingAhead to each item. The variant only picks the element type: 0 treats elements as
 * ItemInfo, anything else as ListItemInfo. Empty lists place nothing.
 */
package app.callbacks

import app.compose.ui.LayoutScope
import app.sync3.ListItemInfo

class ItemsInvoker(
    val items: ArrayList<*>,
    val extraItems: List<*>,
    val isLookingAhead: Boolean,
    val variant: Int,
) : Function1<LayoutScope, Unit>
{
    override fun invoke(scope: LayoutScope)
    {
        when (variant)
        {
            0 ->
            {
                for (index in 0 until items.size)
                {
                    (items[index] as ItemInfo).place(scope, isLookingAhead)
                }

                for (index in 0 until extraItems.size)
                {
                    (extraItems[index] as ItemInfo).place(scope, isLookingAhead)
                }
            }
            else ->
            {
                // Same order as variant 0, with ListItemInfo as the element type.
                for (index in 0 until items.size)
                {
                    (items[index] as ListItemInfo).place(scope, isLookingAhead)
                }

                for (index in 0 until extraItems.size)
                {
                    (extraItems[index] as ListItemInfo).place(scope, isLookingAhead)
                }
            }
        }
    }
}
