/*
 * Holds the arguments for one proportion view or coloured action and renders it through one of six
 * composables, chosen by variant, when invoked as a (Composer, Int) lambda. Every branch gets
 * updateChangedFlags(changed or 1), changed1 and colorValue as stored, and the Int given to invoke
 * is not read.
 */
package app.eventpass.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.ProportionInfo
import chart.ChartComposables
import common.CommonComposables
import gauge.GaugeComposables
import kr.landebex.solroro.extension.ui.UiExtensions
import meter.MeterComposables
import stat.StatComposables

class FeedComposableWrapper(
    private val modifier: Modifier,
    private val colorValue: Long,
    private val item: Any?,
    private val changed: Int,
    private val changed1: Int,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Takes item as a ProportionInfo? in a different parameter order and stores it as Any?.
     * Branches 0 to 4 cast it back, so a null item there fails the cast with an exception.
     */
    constructor(
        modifier: Modifier,
        item: ProportionInfo?,
        colorValue: Long,
        changed: Int,
        changed1: Int,
        variant: Int
    ) : this(modifier, colorValue, item as Any?, changed, changed1, variant)

    private fun render(composer: Composer, i: Int) {
        val updateChangedFlags = UiExtensions.updateChangedFlags(this.changed or 1)
        // Variants 0 to 4 pick the Chart, Gauge, Meter, Stat or Common ProportionContent. Any
        // other value, such as 5 or -1, treats item as a () -> Unit and calls
        // ChartComposables.ColoredAction.
        when (this.variant) {
            0 -> ChartComposables.ProportionContent(updateChangedFlags, this.changed1, this.colorValue, composer, modifier, item as ProportionInfo)
            1 -> GaugeComposables.ProportionContent(updateChangedFlags, this.changed1, this.colorValue, composer, modifier, item as ProportionInfo)
            2 -> MeterComposables.ProportionContent(updateChangedFlags, this.changed1, this.colorValue, composer, modifier, item as ProportionInfo)
            3 -> StatComposables.ProportionContent(updateChangedFlags, this.changed1, this.colorValue, composer, modifier, item as ProportionInfo)
            4 -> CommonComposables.ProportionContent(updateChangedFlags, this.changed1, this.colorValue, composer, modifier, item as ProportionInfo)
            else -> ChartComposables.ColoredAction(modifier, this.colorValue, item as () -> Unit, composer, updateChangedFlags, this.changed1)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
