// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting, served by JitPack only, not Maven Central):
// a view that draws each line of its data, its points joined in x order and scaled to the view, a circle on each
// point; with no data it draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var data: LineData? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 4f }

    fun setData(data: LineData?) { this.data = data }

    fun getData(): LineData? = data

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sets = data?.dataSets ?: return
        val points = sets.flatMap { it.entries }
        if (points.isEmpty()) return
        val pad = 12f
        val minX = points.minOf { it.x }
        val maxX = points.maxOf { it.x }
        val minY = points.minOf { it.y }
        val maxY = points.maxOf { it.y }
        val w = width - 2 * pad
        val h = height - 2 * pad
        fun px(x: Float) = pad + if (maxX > minX) (x - minX) / (maxX - minX) * w else w / 2
        fun py(y: Float) = pad + h - if (maxY > minY) (y - minY) / (maxY - minY) * h else h / 2
        for (set in sets) {
            val sorted = set.entries.sortedBy { it.x }
            paint.color = set.lineColor
            sorted.zipWithNext { a, b -> canvas.drawLine(px(a.x), py(a.y), px(b.x), py(b.y), paint) }
            paint.color = set.pointColor
            sorted.forEach { canvas.drawCircle(px(it.x), py(it.y), 6f, paint) }
        }
    }
}
