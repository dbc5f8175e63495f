/*
 * Fills a LazyColumn from paging items. When c() on the items returns 0, one empty-state item is
 * emitted; otherwise c() rows are declared with per-item key and content-type lambdas, and a
 * LazyItemRenderer of the same kind draws each row. kind 0 uses notice keys and a fixed empty
 * state. kind 1 uses entry keys and picks one of two search empty states by keyword. Any other
 * kind uses card keys and an empty state built from the keyword.
 */
package app.dispatch4

import common.EntryKeyLambda
import keys.NoticeKeyLambda
import lambdas.KeywordEmptyContent
import search.SearchComposables
import selectors.CardKeyLambda

/**
 * LazyColumn body for a paged list: an empty-state item when there are no entries,
 * otherwise one row per paged item rendered by [LazyItemRenderer].
 */
class LazyColumnContent(
    @JvmField val pagingItems: f6.c_2,
    @JvmField val keyword: String,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val kind: Int,
) : Function1<k0.h_2, Unit> {
    override fun invoke(lazyListScope: k0.h_2) {
        when (kind) {
            0 -> {
                val placeholder = pagingItems
                if (placeholder.c() == 0) {
                    es.z_2.e(lazyListScope, null, null, PunchNoticesComposables.emptyContent, 3)
                } else {
                    val count = placeholder.c()
                    val key = f20.c_2.l(placeholder, NoticeKeyLambda(1))
                    val contentType = f20.c_2.k(placeholder, NoticeKeyLambda(2))
                    val itemContent = LazyItemRenderer(placeholder, keyword, onItemClick, 0)
                    lazyListScope.g(count, key, contentType, l1.b_2(-1812721712, itemContent, true))
                }
            }
            1 -> {
                val placeholder = pagingItems
                if (placeholder.c() == 0) {
                    // An empty keyword shows the plain empty content; any non-empty keyword, even
                    // one of only spaces, shows the no-results content.
                    if (keyword.isEmpty()) {
                        es.z_2.e(lazyListScope, null, null, SearchComposables.emptyContent, 3)
                    } else {
                        es.z_2.e(lazyListScope, null, null, SearchComposables.noResultsContent, 3)
                    }
                } else {
                    val count = placeholder.c()
                    val key = f20.c_2.l(placeholder, EntryKeyLambda(17))
                    val contentType = f20.c_2.k(placeholder, EntryKeyLambda(18))
                    // Passing the same kind number keeps the key lambdas and the row renderer in
                    // step: kind 1 here makes LazyItemRenderer cast items to EntryItem.
                    val itemContent = LazyItemRenderer(placeholder, keyword, onItemClick, 1)
                    lazyListScope.g(count, key, contentType, l1.b_2(1535462709, itemContent, true))
                }
            }
            else -> {
                val placeholder = pagingItems
                if (placeholder.c() == 0) {
                    // Unlike kinds 0 and 1, this empty state is created on each call, carries the
                    // keyword, and is wrapped by l1.b_2 before being emitted.
                    val emptyContent = KeywordEmptyContent(keyword, 9)
                    es.z_2.e(lazyListScope, null, null, l1.b_2(1722635080, emptyContent, true), 3)
                } else {
                    val count = placeholder.c()
                    val key = f20.c_2.l(placeholder, CardKeyLambda(21))
                    val contentType = f20.c_2.k(placeholder, CardKeyLambda(22))
                    val itemContent = LazyItemRenderer(placeholder, keyword, onItemClick, 2)
                    lazyListScope.g(count, key, contentType, l1.b_2(-988582054, itemContent, true))
                }
            }
        }
    }
}
