// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, served by JitPack only, not Maven Central):
// a view that holds its data and draws it with its renderer (by default LineChartRenderer: each line's points
// joined in x order and scaled to the view, a circle on each point); with no data it draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), LineDataProvider {

    private var data: LineData? = null
    val animator = ChartAnimator()
    val viewPortHandler = ViewPortHandler()
    private val transformer = Transformer(viewPortHandler)
    private var renderer = LineChartRenderer(this, animator, viewPortHandler)

    fun setData(data: LineData?) { this.data = data }

    fun getData(): LineData? = data

    fun setRenderer(renderer: LineChartRenderer) { this.renderer = renderer }

    override val lineData: LineData get() = data ?: LineData()

    override fun getTransformer(axis: YAxis.AxisDependency) = transformer

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val points = lineData.dataSets.flatMap { it.entries }
        if (points.isEmpty()) return
        viewPortHandler.setChartDimens(width.toFloat(), height.toFloat(), 12f)
        transformer.minX = points.minOf { it.x }
        transformer.maxX = points.maxOf { it.x }
        transformer.minY = points.minOf { it.y }
        transformer.maxY = points.maxOf { it.y }
        renderer.drawData(canvas)
    }
}
