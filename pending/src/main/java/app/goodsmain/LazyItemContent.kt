/*
 * Renders one row of a lazy list. The item at index is read from items, cast to the type that kind
 * selects, and drawn as a card whose click wraps callback together with that item. Kind 0 shows
 * Goods, kind 1 GoodsMyERC followed by a divider, kind 2 GoodsMyInquiry, and any other kind
 * DrariVik. A null item draws nothing.
 */
package app.goodsmain

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.common.CommonFunctions
import app.ui.compose3.ActionDispatcher
import app.goods.Goods
import app.goods.GoodsMyERC
import app.goods.GoodsMyInquiry
import app.goods.DrariVik
import app.goods.notices.CallbackLambda
import app.ui.cards.ListCards
import app.checkout.ui.CheckoutUiKt
import app.ui.divider.Dividers
import app.ui.theme.ColorTokens
import collect.Artist

/**
 * items must hold the type that matches kind; any other type throws ClassCastException when its
 * row composes.
 */
class LazyItemContent(
    val items: Artist<Any>,
    private val callback: Function1<Any, Unit>,
    private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        // Skip this item when its index is unchanged and the composer allows skipping
        var dirty = flags
        // When the caller has not set the index bits (0x70), the composer is asked instead: the
        // result is 32 if index changed since last time and 16 if not.
        if (flags and 0x70 == 0) {
            dirty = flags or if (composer.changed(index)) 32 else 16
        }
        // Masking with 0x2d1 keeps bits 0, 4, 6, 7 and 9, and skipping needs exactly 16 plus 128.
        // For example, flags = 128 with an unchanged index gives dirty = 144 and skips, while
        // flags = 0 gives 16 and recomposes.
        if (dirty and 0x2d1 == 144 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val item = items.get(index) as Goods?
                if (item != null) {
                    CheckoutUiKt.ItemCard(
                        goods = item,
                        onClick = ActionDispatcher(10, callback, item),
                        bottomContent = null,
                        composer = composer,
                        mask = 8,
                        defaults = 4
                    )
                }
            }
            1 -> {
                val item = items.get(index) as GoodsMyERC?
                if (item != null) {
                    ListCards.LessonCard(
                        receiverInfo = null,
                        ercGoods = item,
                        onClick = ActionDispatcher(13, callback, item),
                        composer = composer,
                        mask = 64,
                        defaults = 1
                    )
                    // The divider of thickness 6 follows each non-null ERC card, so a null item
                    // leaves no gap.
                    Dividers.Divider(
                        modifier = null,
                        thickness = 6,
                        color = ColorTokens.dividerColor,
                        composer = composer,
                        mask = 432,
                        defaults = 1
                    )
                }
            }
            2 -> {
                val item = items.get(index) as GoodsMyInquiry?
                if (item != null) {
                    CommonFunctions.VerificationStatusContent(
                        onNavigate = null,
                        goodsMyInquiry = item,
                        onBannerClick = ActionDispatcher(14, callback, item),
                        composer = composer,
                        mask = 64,
                        defaults = 1
                    )
                }
            }
            else -> {
                val item = items.get(index) as DrariVik?
                if (item != null) {
                    CheckoutUiKt.EventInfoRow(
                        goods = item,
                        onClick = null,
                        onAddToCart = CallbackLambda(callback, item, 0),
                        composer = composer,
                        mask = 8,
                        defaults = 2
                    )
                }
            }
        }
    }
}
