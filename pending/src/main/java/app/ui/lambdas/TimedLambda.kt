/*
 * Replays InfiniteScaleImage for kind 0, or renderSignUp for any other kind, passing the same
 * modifier, index, seed and flags to either one. Only changedBits is reworked, with bit 0 set
 * before changedFlags; flags goes through unchanged.
 */
package app.ui.lambdas

import app.modifier.Modifier2
import app.screens.SignUpScreenRenderer
import app.sets.Composer
import app.ui4.InfiniteScaleImage
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.changedFlags

// kind 값에 따라 두 컴포저블 중 하나를 다시 그리는 재구성 람다.
class TimedLambda(
    val modifier: Modifier2,
    val index: Int,
    val seed: Long,
    val changedBits: Int,
    val flags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val c: Composer? = p1
        val changed = changedFlags(changedBits or 1)
        when (kind) {
            0 -> InfiniteScaleImage(modifier, index, seed, c, changed, flags)
            else -> SignUpScreenRenderer.renderSignUp(modifier, index, seed, c, changed, flags)
        }
    }
}
