/*
 * Draws one row of a paged lazy list for a given index, and kind picks the item type and row
 * composable: 0 notices, 1 entries, 2 cards, any other value posts. Each branch fetches the item
 * with b(index) and skips the row when that returns null. It then builds or reuses a remembered
 * click action that closes over onItemClick and the item. Notice and entry rows add a divider
 * except after the last item, card rows never add one, and post rows always do.
 */
package app.dispatch4

import actions.EntryClickAction
import callbacks.CardClickAction
import card.CardItem
import common.DividerMargin
import components.CardListItem
import components.EntryListItem
import designsystem.ListDivider
import entry.EntryItem
import handlers.PostClickAction
import post.PostItem
import postlist.PostListItem
import app.model.Notice

/**
 * Renders a single paged item; [kind] selects the item type and its row composable.
 */
class LazyItemRenderer(
    @JvmField val pagingItems: f6.c_2,
    @JvmField val keyword: String,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : co.q_2 {

    /**
     * Takes onItemClick before keyword, the reverse of the primary constructor's order, and fixes
     * kind at 3, which falls into the post branch.
     */
    constructor(pagingItems: f6.c_2, onItemClick: (Any?) -> Any?, keyword: String) :
        this(pagingItems, keyword, onItemClick, 3)

    override fun invoke(itemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val index = (indexArg as Number).toInt()
        val _composer = composerArg as d1.n_2
        val changed = (changedArg as Number).toInt()
        // Skip recomposition when the index is unchanged and skipping is allowed
        val dirty = if ((changed and 0x30) == 0) changed or (if (_composer.f(index)) 32 else 16) else changed
        if ((dirty and 0x91) == 144 && _composer.A()) {
            _composer.Q()
            return Unit
        }
        when (kind) {
            0 -> {
                // A null result from b(index) draws nothing for this index, neither a row nor a
                // divider.
                val itemState = pagingItems.b(index) as Notice?
                if (itemState != null) {
                    _composer.W(-1633490746)
                    val onClick = onItemClick
                    val invalid = _composer.h(onClick) or _composer.h(itemState)
                    var cached = _composer.K()
                    // The click action is rebuilt only when h reports onItemClick or the item as
                    // changed, or when K returns d1.k_2.a. Otherwise the cached instance is
                    // reused, so the row gets the same handler across recompositions.
                    if (invalid || cached === d1.k_2.a) {
                        cached = NoticeClickAction(onClick, itemState, 0)
                        _composer.h0(cached)
                    }
                    val clickHandler = cached as co.a_2
                    _composer.r(false)
                    com.bumptech.glide.d_2.e(
                        null,
                        itemState.imageUrl,
                        itemState.title,
                        keyword,
                        itemState.isChecked,
                        clickHandler,
                        _composer,
                        0
                    )
                    _composer.W(1731171312)
                    // Example: with c() returning 5, indices 0 to 3 get a divider and index 4 does
                    // not; c() is read again here rather than taken from the earlier count.
                    if (index != pagingItems.c() - 1) {
                        ListDivider(null, DividerMargin.HorizontalMargin, _composer, 48, 1)
                    }
                    _composer.r(false)
                }
            }
            1 -> {
                val itemState = pagingItems.b(index) as EntryItem?
                if (itemState != null) {
                    _composer.W(-1633490746)
                    val onClick = onItemClick
                    val invalid = _composer.h(onClick) or _composer.h(itemState)
                    var cached = _composer.K()
                    if (invalid || cached === d1.k_2.a) {
                        cached = EntryClickAction(16, onClick, itemState)
                        _composer.h0(cached)
                    }
                    val clickHandler = cached as co.a_2
                    _composer.r(false)
                    EntryListItem(
                        null,
                        itemState.imageUrl,
                        itemState.title,
                        keyword,
                        itemState.isChecked,
                        clickHandler,
                        _composer,
                        0
                    )
                    _composer.W(-1889070187)
                    if (index != pagingItems.c() - 1) {
                        ListDivider(null, DividerMargin.HorizontalMargin, _composer, 48, 1)
                    }
                    _composer.r(false)
                }
            }
            2 -> {
                val itemState = pagingItems.b(index) as CardItem?
                if (itemState != null) {
                    _composer.W(-1633490746)
                    val onClick = onItemClick
                    val invalid = _composer.h(onClick) or _composer.h(itemState)
                    var cached = _composer.K()
                    if (invalid || cached === d1.k_2.a) {
                        cached = CardClickAction(3, onClick, itemState)
                        _composer.h0(cached)
                    }
                    val clickHandler = cached as co.a_2
                    _composer.r(false)
                    // Card rows pass name before imageUrl, the reverse of the imageUrl-then-title
                    // order of notice and entry rows, and pass no checked flag.
                    CardListItem(
                        null,
                        itemState.name,
                        itemState.imageUrl,
                        keyword,
                        clickHandler,
                        _composer,
                        0
                    )
                }
            }
            else -> {
                val itemState = pagingItems.b(index) as PostItem?
                if (itemState != null) {
                    val baseModifier = p1.p_2.a
                    _composer.W(-1633490746)
                    val onClick = onItemClick
                    val invalid = _composer.h(onClick) or _composer.h(itemState)
                    var cached = _composer.K()
                    if (invalid || cached === d1.k_2.a) {
                        cached = PostClickAction(onClick, itemState, 3)
                        _composer.h0(cached)
                    }
                    val clickHandler = cached as co.a_2
                    _composer.r(false)
                    // Post rows wrap the cached handler into a modifier through a_2.f and give
                    // that modifier to PostListItem instead of a handler argument.
                    val clickableModifier = androidx.compose.foundation.a_2.f(baseModifier, false, null, null, clickHandler, 7)
                    PostListItem(
                        clickableModifier,
                        itemState.content,
                        false,
                        null,
                        itemState.titleText,
                        keyword,
                        itemState.organizerName,
                        itemState.startDate,
                        itemState.isRegistering,
                        itemState.canEdit,
                        _composer,
                        0,
                        12
                    )
                    // There is no last-index check here, so the final post row is also followed by
                    // a divider.
                    ListDivider(null, DividerMargin.HorizontalMargin, _composer, 48, 1)
                }
            }
        }
        return Unit
    }
}
