/*
 * Holds the arguments of one of two composable calls and replays them with the Composer that
 * Compose passes in. Kind 0 draws BalloonComposables.TextLabel, casting data and extra to String,
 * and any other kind draws HeaderComposables.ValueCell, casting data to Modifier and extra to
 * CellKind.
 */
package app.balloon

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.cell.CellKind
import app.header.HeaderComposables
import app.tooltip.BalloonComposables
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.UiExtensionsKt

class BalloonCellInvoker(
    val data: Any?,
    val label: Long,
    val extra: Comparable<*>,
    val weight: Long,
    val size: Int,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    fun renderCell(value: Composer, flags: Int) {
        val size = this.size
        // Shadows the parameter, so the captured flags reach the composable and the caller's int
        // is ignored.
        val flags = this.flags
        when (kind) {
            // Bit 0 of the stored size is forced on before updateChangedFlags, so size 4 is passed
            // as 5.
            0 -> BalloonComposables.TextLabel(data as String, label, extra as String, weight, value, UiExtensionsKt.updateChangedFlags(size or 1), flags)
            else -> HeaderComposables.ValueCell(data as Modifier, label, extra as CellKind, weight, value, UiExtensionsKt.updateChangedFlags(size or 1), flags)
        }
    }

    override fun invoke(p1: Composer, p2: Int) = renderCell(p1, p2)
}
