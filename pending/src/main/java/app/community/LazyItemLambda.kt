/*
 * Supplies the per-index body for lazy lists and grids. Kind 0 shows a CommunityPostItem title
 * row, kind 1 a PhotoItem cell, and kind 2 or any higher kind a CommunityItem card followed by a
 * divider. Every branch builds the same dirty bit set from the item scope and the index, lets
 * composer.N decide whether to emit content, and otherwise calls composer.Q(). Click handlers that
 * capture the item are kept through composer.K() and h0, and are rebuilt only when composer.h
 * flags onClick or the item. The items list is indexed directly, so it needs more than index
 * elements, all of the type the branch casts to.
 */
package app.community

import kotlin.jvm.internal.Lambda

import card.CommunityCard
import click.CardClickLambda
import app.ui7.MarginSizes
import photo.PhotoItem
import photos.PhotoCells
import community.CommunityItem
import community.CommunityPostItem
import rows.ListRows
import spacing.Dividers

/**
 * Item content for lazy lists and grids; [kind] selects which row is shown for the item at the given index.
 */
class LazyItemLambda(
    @JvmField val kind: Int,
    @JvmField val items: List<*>,
    @JvmField val onClick: Function1<*, *>
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val itemScope = receiver as k0.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                // Bits 1–2 describe the item scope. If the caller left both clear, the result of
                // composer.h(itemScope) chooses 4 or 2. For example, changed = 0 with h false
                // gives dirty = 2.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Bits 4–5 do the same for the index. With changed = 0 and both checks false,
                // dirty ends as 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.f(index)) 32 else 16
                }
                // The mask 0x93 keeps bits 0, 1, 4 and 7. The second argument is false only when
                // bits 1, 4 and 7 are set and bit 0 is clear. For example, dirty = 146 gives
                // false, while dirty = 18 gives true.
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as CommunityPostItem
                    composer.W(1985332189)
                    val title = item.title
                    composer.W(-1633490746)
                    val onClick = this.onClick
                    // Boolean or does not short-circuit, so h runs on both onClick and item every
                    // pass. The click is rebuilt if either call returns true or the cached value
                    // equals d1.k_2.a.
                    val invalid = composer.h(onClick) or composer.h(item)
                    var remembered = composer.K()
                    if (invalid || remembered == d1.k_2.a) {
                        // The new ItemClickLambda captures the current onClick and item with tag
                        // 0, and it is handed to h0 right after creation.
                        remembered = ItemClickLambda(onClick, item, 0)
                        composer.h0(remembered)
                    }
                    val click = remembered as Function0<*>
                    composer.r(false)
                    // The row receives only the title and the kept click. The second r(false)
                    // closes the outer W(1985332189) group.
                    ListRows.textRow(null, title, click, composer, 0)
                    composer.r(false)
                } else {
                    composer.Q()
                }
            }
            1 -> {
                val itemScope = receiver as l0.m_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.f(index)) 32 else 16
                }
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    // Photo cells get the raw onClick with no wrapper kept through K(), together
                    // with the item.
                    val item = items[index] as PhotoItem
                    composer.W(1770803007)
                    PhotoCells.photoCell(null, item, this.onClick, composer, 0)
                    composer.r(false)
                } else {
                    composer.Q()
                }
            }
            2 -> {
                val itemScope = receiver as k0.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.f(index)) 32 else 16
                }
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as CommunityItem
                    composer.W(23821078)
                    val modifier = p1.p_2.a
                    composer.W(-1633490746)
                    val onClick = this.onClick
                    val invalid = composer.h(onClick) or composer.h(item)
                    var remembered = composer.K()
                    if (invalid || remembered == d1.k_2.a) {
                        // Tag 0 here versus 1 in the last branch, plus the group key, is the only
                        // difference between the two card branches.
                        remembered = CardClickLambda(onClick, item, 0)
                        composer.h0(remembered)
                    }
                    val click = remembered as Function0<*>
                    composer.r(false)
                    // The kept click goes into the card's modifier. The card takes its thumbnail,
                    // title, content, nickname, creation time and comment count from the item.
                    CommunityCard.card(androidx.compose.foundation.a_2.f(modifier, false, null, null, click, 7), item.thumbnailUrl, false, null,
                            item.title, null, item.content, item.nickname, item.createdAt, item.commentCount, composer, 0, 44)
                    // A divider sized by MarginSizes.HorizontalMargin follows every card, before
                    // the item's group is closed.
                    Dividers.divider(null, MarginSizes.HorizontalMargin, composer, 48, 1)
                    composer.r(false)
                } else {
                    composer.Q()
                }
            }
            else -> {
                val itemScope = receiver as k0.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as d1.n_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.h(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or if (composer.f(index)) 32 else 16
                }
                if (composer.N(dirty and 1, (dirty and 0x93) != 146)) {
                    // This is the same cast as kind 2, so a list holding other types throws
                    // ClassCastException here.
                    val item = items[index] as CommunityItem
                    composer.W(193328324)
                    val modifier = p1.p_2.a
                    composer.W(-1633490746)
                    val onClick = this.onClick
                    val invalid = composer.h(onClick) or composer.h(item)
                    var remembered = composer.K()
                    if (invalid || remembered == d1.k_2.a) {
                        remembered = CardClickLambda(onClick, item, 1)
                        composer.h0(remembered)
                    }
                    val click = remembered as Function0<*>
                    composer.r(false)
                    CommunityCard.card(androidx.compose.foundation.a_2.f(modifier, false, null, null, click, 7), item.thumbnailUrl, false, null,
                            item.title, null, item.content, item.nickname, item.createdAt, item.commentCount, composer, 0, 44)
                    Dividers.divider(null, MarginSizes.HorizontalMargin, composer, 48, 1)
                    composer.r(false)
                } else {
                    composer.Q()
                }
            }
        }
        return Unit
    }
}
