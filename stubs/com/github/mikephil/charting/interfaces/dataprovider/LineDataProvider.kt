// Stand-in for MPAndroidChart's LineDataProvider (com.github.mikephil.charting, served by JitPack only): the
// chart as its renderer reads it, its lines and the value-to-pixel mapping of an axis.
package com.github.mikephil.charting.interfaces.dataprovider

import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.Transformer

interface LineDataProvider {
    val lineData: LineData

    fun getTransformer(axis: YAxis.AxisDependency): Transformer
}
