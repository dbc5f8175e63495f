/*
 * Fills a lazy list scope from the paging state, choosing what to add by whether it holds items
 * and whether the query is empty. With no items, an empty query adds one item built from onEmpty,
 * and a non-empty query adds JoinType.noResultContent. With items, an empty query first adds a
 * header built from color and onRetry. Then one entry is added per item, keyed through
 * CaseContinuation4(20) and drawn by RouteContentLambda with the query, the selected keys and the
 * three item callbacks.
 */
package app.community3

import app.ui.compose.ItemContentLambda
import app.ui.header.HeaderContentLambda
import app.ui.nav.RouteContentLambda

class LazyListContent(
    val state: f6.c_2<*>,
    val query: String,
    val onEmpty: () -> Unit,
    val color: Long,
    val onRetry: () -> Unit,
    val keys: Set<Any>,
    val onItemClick: (Any) -> Unit,
    val onItemLongClick: (Any) -> Unit,
    val onBind: (Any) -> Unit,
) : Function1<k0.h_2, Unit> {
    override operator fun invoke(lazyListScope: k0.h_2) {
        val itemSnapshotList = state
        val count = itemSnapshotList.c()
        if (count == 0) {
            if (query.length == 0) {
                val callback = onEmpty
                es.z_2.e(lazyListScope, null, null, l1.b_2(-659796847, ItemContentLambda(4, callback), true), 3)
            } else {
                // A search that finds nothing never reaches onEmpty; that callback is used only
                // when the query is empty.
                es.z_2.e(lazyListScope, null, null, JoinType.noResultContent, 3)
            }
        } else {
            if (query.length == 0) {
                val headerColor = color
                val retry = onRetry
                es.z_2.e(lazyListScope, null, null, l1.b_2(-153189464, HeaderContentLambda(1, headerColor, retry), true), 3)
            }
            val itemCount = itemSnapshotList.c()
            val itemKey = f20.c_2.l(itemSnapshotList, CaseContinuation4(20))
            val longClick = onItemLongClick
            val bind = onBind
            val selectedKeys = keys
            val click = onItemClick
            es.z_2.g(lazyListScope, itemCount, itemKey, null, l1.b_2(606612602, RouteContentLambda(itemSnapshotList, query, selectedKeys, click, longClick, bind), true), 4)
        }
    }
}
