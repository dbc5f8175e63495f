/*
 * Bundles a line chart with its highlight list and a chart color resolved once to an ARGB int.
 */
package app.chart.overlay

import androidx.compose.ui.graphics.toArgb
import app.ui.theme.ColorTokens
import com.github.mikephil.charting.charts.LineChart

class ChartHolder(@JvmField val chart: LineChart) {

    @JvmField
    var highlights: List<*> = emptyList<Any>()

    @JvmField
    val colorInt: Int = ColorTokens.chartColor.toArgb()
}
