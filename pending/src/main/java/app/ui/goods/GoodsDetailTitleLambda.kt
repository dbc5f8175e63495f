/*
 * Draws one selectable row for the goods title. Unless the call can be skipped, it loads two
 * string resources through the composer and passes them with priceMinor, the selection state and
 * the select callback to RoomBuilderFactory.selectableRow.
 */
package app.ui.goods

import kotlin.jvm.internal.Lambda
import app.uikit.DataBindingUtils
import app.widget.RoomBuilderFactory
import app.sets.Composer
import app.sets.ComposerImpl

class GoodsDetailTitleLambda(
    private val flagsA: Int,
    private val flagsB: Int,
    private val priceMinor: Long,
    private val onSelect: () -> Unit,
    private val isSelected: Boolean,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Skips only when changedFlags masked with 0xb equals 2 and the composer is skipping.
        if (changedFlags and 0xb == 2 && (composer as ComposerImpl).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val stringResource = DataBindingUtils.stringResource(id = 2132018954, composer)
            val stringResource2 = DataBindingUtils.stringResource(id = 2132017733, composer)
            // The flags word keeps flagsA bits 10–12, moves flagsA bits 7–9 to bits 4–6 (0x80
            // becomes 0x10) and moves flagsB bits 19–21 to bits 13–15. infoText is always null.
            RoomBuilderFactory.selectableRow(
                title = stringResource,
                priceMinor = priceMinor,
                subtitle = stringResource2,
                selected = isSelected,
                onSelect = onSelect,
                infoText = null,
                composer = composer,
                (
                    (flagsA and 0x1c00) or (
                        (flagsA shr 3) and 0x70
                    ) or ((flagsB shr 6) and 0xe000)
                ),
                32,
            )
        }
    }
}
