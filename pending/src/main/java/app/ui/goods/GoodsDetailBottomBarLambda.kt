/*
 * Supplies the goods detail bottom bar as a two-argument composable function object. On each
 * invoke it either skips, or passes the captured order info, the enabled flag, two fields of the
 * GoodsOrder and six callbacks to HeaderComposables.bottomBar, together with one flags word packed
 * from the three stored ints.
 */
package app.ui.goods

import app.datastore.DataStoreFactory
import app.goods.GoodsOrder
import app.header.HeaderComposables
import app.sets.Composer
import app.sets.ComposerImpl
import kotlin.jvm.internal.Lambda
import app.goods.GoodsInfo as GoodsInfoType

class GoodsDetailBottomBarLambda(
    private val orderState: GoodsInfoType,
    private val isEnabled: Boolean,
    private val priceState: GoodsOrder,
    private val onBuy: () -> Unit,
    private val onCart: () -> Unit,
    private val onWish: () -> Unit,
    private val onIncrease: (Int) -> Unit,
    private val onDecrease: (Int) -> Unit,
    private val onShare: () -> Unit,
    private val flags: Int,
    private val flagsC: Int,
    private val flagsD: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Skips only when changedFlags masked with 0xb equals 2 and the composer reports skipping.
        // For example, 2 gives 2 and can skip, while 3 gives 3 and always redraws.
        if (changedFlags and 0xb == 2 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val defaultValueHolder = DataStoreFactory.emptyHolder

            // The packed word keeps flagsC bits 13–27 as they are, moves flags bits 13–15 down to
            // bits 4–6 and flagsD bits 16–18 up to bits 28–30, and always sets bit 3.
            HeaderComposables.bottomBar(
                info = orderState,
                enabled = isEnabled,
                price = priceState.isPurchasable,
                loading = priceState.buyLimit,
                onBuy = onBuy,
                onCart = onCart,
                onWish = onWish,
                onIncrease = onIncrease,
                onDecrease = onDecrease,
                onShare = onShare,
                modifier = null,
                composer = composer,
                (((flagsD shl 12) and 0x70000000) or (((flags shr 9) and 0x70) or 8) or (flagsC and 0xe000) or (flagsC and 0x70000) or (flagsC and 0x380000) or (flagsC and 0x1c00000) or (flagsC and 0xe000000)),
                0,
                1024,
            )
        }
    }
}
