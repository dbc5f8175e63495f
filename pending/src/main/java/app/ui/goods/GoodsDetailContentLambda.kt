/*
 * Holds everything needed to draw a count stepper and replays it on each invoke. The stored
 * modifier, the two time values, the four flags and the two click callbacks go straight to
 * drawCountStepper along with the composer.
 */
package app.ui.goods

import app.common.ui.drawCountStepper
import app.modifier.Modifier2
import app.sets.Composer
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class GoodsDetailContentLambda(
    private val modifier: Modifier2,
    private val durationMillis: Long,
    private val enabledFlag: Boolean,
    private val visibleFlag: Boolean,
    private val elapsedMillis: Long,
    private val selectedFlag: Boolean,
    private val expandedFlag: Boolean,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changedFlags: Int,
    ) {
        // Reads this.changedFlags, the value captured at construction, because the parameter of
        // the same name would shadow it. The or 1 sets its lowest bit before updateChangedFlags,
        // so 0x10 becomes 0x11. defaultFlags passes through unchanged.
        drawCountStepper(
            modifier = modifier,
            durationMillis = durationMillis,
            enabledFlag = enabledFlag,
            visibleFlag = visibleFlag,
            elapsedMillis = elapsedMillis,
            selectedFlag = selectedFlag,
            expandedFlag = expandedFlag,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick,
            composer = composer,
            updateChangedFlags(this.changedFlags or 1),
            this.defaultFlags,
        )
    }
}
