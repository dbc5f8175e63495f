/*
 * Draws rank markers over a line chart. drawData lets the base class draw the lines, then maps
 * each visible entry to pixels and adds a ring with an inner label for a value of one, or a label
 * above the point otherwise. Value text prints as whole numbers, and the base renderer's extras
 * are suppressed.
 */
package app.ui.compose

import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import app.model3.ArtistRank
import app.theme3.ColorPalette
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class ArtistRankRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    settings: ViewPortHandler,
) : LineChartRenderer(chart, animator, settings) {

    /**
     * Radii in pixels for the value-one marker: a 12.5 dp translucent ring behind a 7.5 dp solid
     * disc.
     */
    private val outerCircleRadius = Utils.convertDpToPixel(12.5f)
    private val innerCircleRadius = Utils.convertDpToPixel(7.5f)
    /**
     * Label offsets: other labels sit 8 dp above the point, while the value-one label sits 3 dp
     * below its centre so it lands inside the disc.
     */
    private val topLabelOffset = Utils.convertDpToPixel(8f)
    private val bottomLabelOffset = Utils.convertDpToPixel(3f)

    private val circlePaint = Paint().apply {
        color = ColorPalette.primary.toArgb()
        isAntiAlias = true
    }

    private val highlightPaint = Paint().apply {
        color = ColorPalette.primary.toArgb()
        alpha = 76
        isAntiAlias = true
    }

    private val topLabelPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        textSize = Utils.convertDpToPixel(10f)
        color = ColorPalette.label.toArgb()
        isAntiAlias = true
    }

    private val bottomLabelPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        textSize = Utils.convertDpToPixel(10f)
        color = ColorPalette.secondary.toArgb()
        isAntiAlias = true
    }

    /**
     * Reused for every point; the transformer overwrites it in place with pixel coordinates, so no
     * array is allocated per entry.
     */
    private val pointBuffer = FloatArray(2)

    override fun drawData(canvas: Canvas) {
        super.drawData(canvas)

        val dataSets = mChart.lineData.dataSets

        // Inclusive upper index: min 4 with range 6 visits indices 4 to 10.
        val x = (mXBounds.range + mXBounds.min)

        for (set in dataSets) {

            val trans = mChart.getTransformer(set.axisDependency)

            for (visibleIndex in mXBounds.min..x) {
                val entry = set.getEntryForIndex(visibleIndex) ?: break

                pointBuffer[0] = entry.x
                pointBuffer[1] = entry.y * 1f

                trans.pointValuesToPixel(pointBuffer)
                // Entries are taken as ordered by x, so once one lies past the right edge, later
                // ones would too.
                if (!mViewPortHandler.isInBoundsRight(pointBuffer[0])) break

                if (!mViewPortHandler.isInBoundsLeft(pointBuffer[0])
                    || !mViewPortHandler.isInBoundsY(
                        pointBuffer[1]
                    )
                ) continue

                val rank = (entry.data as ArtistRank).rank

                // Entries whose rank equals Int.MAX_VALUE get nothing drawn here.
                if (rank != Int.MAX_VALUE) {

                    // The label comes from y, not from rank: y 1.0 gives the ring with the label
                    // inside, while y 3.7 truncates to 3 and is drawn above the point.
                    val current = entry.y.toInt()
                    val px = pointBuffer[0]
                    val py = pointBuffer[1]

                    when (current) {
                        1 -> {
                            canvas.drawCircle(px, py, outerCircleRadius, highlightPaint)
                            canvas.drawCircle(px, py, innerCircleRadius, circlePaint)
                            canvas.drawText(
                                current.toString(),
                                px,
                                py + bottomLabelOffset,
                                bottomLabelPaint,
                            )
                        }

                        else -> {
                            canvas.drawText(
                                current.toString(),
                                px,
                                py - topLabelOffset,
                                topLabelPaint,
                            )
                        }
                    }
                }
            }
        }
    }

    override fun drawValue(
        c: Canvas,
        valueText: String,
        x: Float,
        y: Float,
        color: Int,
    ) {
        mValuePaint.color = color
        // Drops the fraction, so "12.0" and "12.8" both print as 12.
        c.drawText(valueText.toFloat().toInt().toString(), x, y, mValuePaint)
    }

    override fun drawExtras(c: Canvas) = Unit
}
