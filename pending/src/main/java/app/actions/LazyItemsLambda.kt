package app.actions

import androidx.compose.foundation.lazy.LazyListScope
import app.open2.RankingChange
import app.ui.content.LazyItemLambda
import app.galnenor.ui2.CertificateListItems
import kr.landebex.solroro.extension.ui.UiExtensionsKt
import app.ui.compose6.x1_2
import app.ui.compose7.i_2

/**
 * Item lambda over [items] that maps an index to `itemContent(items[index])`.
 *
 * Case 20, which the two-argument constructor sets, is a LazyColumn body instead. It adds
 * one leading item and then one entry per element of [items]. Keys, content types and
 * content are built from those elements.
 *
 * @param caseIndex selects the behaviour described above.
 * @param items the captured data list.
 * @param itemContent the captured item builder.
 */
class LazyItemsLambda(
    val caseIndex: Int,
    val items: List<Any?>,
    val itemContent: (Any?) -> Any?,
) : (Any?) -> Any? {
    /**
     * Builds the LazyColumn body variant (case 20).
     */
    constructor(items: List<Any?>, itemContent: (Any?) -> Any?) :
            this(20, items, itemContent)

    /**
     * Returns [itemContent] applied to the item at [index].
     */
    fun itemAt(index: Int): Any? = itemContent(items[index])

    /**
     * Outside case 20 the argument must be a Number; its Int value indexes items and must lie in
     * range.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            20 -> {
                // Case 20 expects a LazyListScope; any other argument fails the cast.
                val scope = p1 as LazyListScope
                // The leading item is added first so it precedes the per-element entries.
                x1_2.i(scope, null, UiExtensionsKt.composableLambda(465036637, LazyItemLambda(items, 0), true), 3)
                (scope as i_2).n(
                    items.size,
                    LazyItemsLambda(18, items, RankingChange.itemKey),
                    LazyItemsLambda(19, items, RankingChange.itemContentType),
                    UiExtensionsKt.composableLambda(
                        -632812321,
                        CertificateListItems(2, items, itemContent),
                        true,
                    ),
                )
                // Case 20 yields Unit, unlike the other cases, which yield the built item.
                Unit
            }
            else -> itemAt((p1 as Number).toInt())
        }
    }
}
