// Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting, served by JitPack only): draws
// each line of the chart's data, its points joined in x order with a circle on each, through the chart's
// transformer; mXBounds holds the indices of the last line drawn.
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.utils.ViewPortHandler

open class LineChartRenderer(
    protected val mChart: LineDataProvider,
    protected val mAnimator: ChartAnimator,
    protected val mViewPortHandler: ViewPortHandler,
) {
    class XBounds(var min: Int = 0, var range: Int = 0)

    protected val mXBounds = XBounds()
    protected val mValuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    open fun drawData(canvas: Canvas) {
        for (set in mChart.lineData.dataSets) {
            val sorted = set.entries.sortedBy { it.x }
            val pts = FloatArray(sorted.size * 2) { if (it % 2 == 0) sorted[it / 2].x else sorted[it / 2].y }
            mChart.getTransformer(set.axisDependency).pointValuesToPixel(pts)
            paint.color = set.lineColor
            for (i in 2 until pts.size step 2) canvas.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], paint)
            paint.color = set.pointColor
            for (i in pts.indices step 2) canvas.drawCircle(pts[i], pts[i + 1], 6f, paint)
            mXBounds.min = 0
            mXBounds.range = set.entries.size - 1
        }
        drawExtras(canvas)
    }

    open fun drawValue(c: Canvas, valueText: String, x: Float, y: Float, color: Int) {
        mValuePaint.color = color
        c.drawText(valueText, x, y, mValuePaint)
    }

    open fun drawExtras(c: Canvas) = Unit
}
