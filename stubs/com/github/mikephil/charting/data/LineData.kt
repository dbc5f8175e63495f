// Stand-in for MPAndroidChart's LineDataSet and LineData (com.github.mikephil.charting, served by JitPack only):
// the entries of one line with its line and circle colours and the axis it is plotted against, and the lines of
// a chart.
package com.github.mikephil.charting.data

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis

class LineDataSet(val entries: List<Entry>, val label: String) {
    internal var lineColor: Int = Color.BLACK
    internal var pointColor: Int = Color.BLACK
    val axisDependency = YAxis.AxisDependency.LEFT

    fun setColor(color: Int) { lineColor = color }

    fun setCircleColor(color: Int) { pointColor = color }

    fun getEntryForIndex(index: Int): Entry? = entries.getOrNull(index)
}

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()
}
