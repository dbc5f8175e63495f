/*
 * Fills the scope it is invoked with from items and itemContent, and kind chooses one of four
 * layouts. Kinds 0 and 2 put a single empty-state entry in place of rows when items is empty. Kind
 * 1 always passes items.size, even when it is 0. Every other kind builds grid cells whose key and
 * content type come from items.
 */
package app.alrolio

import empty.EmptyListContent
import app.user.z_2
import grid.GridItemCells
import indexed.IndexedItemLambdas
import keys.ListItemKeys
import rows.ListItemRows
import selectors.ItemSelectors

internal class RewardsListBuilder(
    private val kind: Int,
    private val items: List<*>,
    private val itemContent: Function1<*, *>,
) : (Any?) -> Unit {

    override fun invoke(lazyListScope: Any?) {
        // Kinds 0 and 1 pass ListItemKeys selectors 4 and 5 and ListItemRows first arguments 2 and
        // 3, respectively.
        when (kind) {
            0 -> {
                val scope = lazyListScope as k0.h_2
                if (items.isEmpty()) {
                    z_2.e(scope, null, null, RewardsComposables.emptyItem, 3)
                } else {
                    z_2.g(
                        scope,
                        items.size,
                        ListItemKeys(items, 4),
                        null,
                        l1.b_2(
                            471426815,
                            ListItemRows(2, items, itemContent),
                            true,
                        ),
                        4,
                    )
                }
            }
            1 -> {
                val scope = lazyListScope as k0.h_2
                z_2.g(
                    scope,
                    items.size,
                    ListItemKeys(items, 5),
                    null,
                    l1.b_2(
                        -1508900548,
                        ListItemRows(3, items, itemContent),
                        true,
                    ),
                    4,
                )
            }
            2 -> {
                val scope = lazyListScope as k0.h_2
                if (items.isEmpty()) {
                    z_2.e(scope, null, null, EmptyListContent.content, 3)
                } else {
                    // Kind 2 passes null where kinds 0 and 1 pass a ListItemKeys, and it passes 6
                    // rather than 4 as the last argument.
                    z_2.g(
                        scope,
                        items.size,
                        null,
                        null,
                        l1.b_2(
                            924099307,
                            ListItemRows(10, items, itemContent),
                            true,
                        ),
                        6,
                    )
                }
            }
            else -> {
                // Any kind outside 0–2, for example 3 or -1, lands here, and the scope must then
                // be an l0.k_2 or the cast throws ClassCastException; kinds 0–2 need a k0.h_2
                // instead.
                val scope = lazyListScope as l0.k_2
                val keySelector = ItemSelectors(26)
                val contentTypeSelector = ItemSelectors(27)
                val size = items.size
                // Key and content type are built the same way from items, and differ only in
                // selector 26 versus 27 and first argument 7 versus 8.
                val key = IndexedItemLambdas(7, keySelector, items)
                val contentType = IndexedItemLambdas(8, contentTypeSelector, items)
                val content = l1.b_2(
                    699646206,
                    GridItemCells(1, items, itemContent),
                    true,
                )
                scope.b.b(size, l0.h_2(key, l0.i_2.c, contentType, content))
            }
        }
    }
}
