/*
 * Draws the x-axis of a chart whose entries each carry an ArtistRank, marking where months start.
 * F lets the superclass draw with the position moved left by insetLeft. It then walks the j array
 * alongside the entries and prints a month name and a tick under the first entry and under every
 * entry dated on day 1. G draws horizontal border lines picked by xAxis.A. H draws a full-height
 * divider at each day-1 entry inside a clipped canvas, which it restores afterward.
 */
package app.ui.compose

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import app.model3.ArtistRank
import app.theme3.ColorPalette
import app.util.logError
import com.github.mikephil.charting.data.Entry

/**
 * Axis renderer that handles month labels and tick marks.
 */
class MonthAxisRenderer(
    private val entries: List<*>,
    viewPortHandler: ie.g_2?,
    xAxis: ae.g_2?,
    transformer: r.z2_2?,
    private val context: Context,
) : he.f_2(viewPortHandler, xAxis, transformer) {
    /**
     * Indexed by monthValue minus one, so the list must keep exactly twelve names in calendar
     * order, with January at index 0.
     */
    private val monthLabels: List<String> = listOf(
        "Jan",
        "Feb",
        "Mar",
        "Apr",
        "May",
        "Jun",
        "July",
        "Aug",
        "Sep",
        "Oct",
        "Nov",
        "Dec",
    )
    private val lineOffsetFromXAxis = ie.f_2.c(1f)
    private val yTextOffset = ie.f_2.c(12f)
    private val insetLeft = ie.f_2.c(5f)

    private val markLength = ie.f_2.c(5.5f)
    private val labelPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = ie.f_2.c(11f)
    }
    private val tickPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = ie.f_2.c(1f)
        color = w1.n_2.A(ColorPalette.axisLine)
    }

    override fun F(canvas: Canvas, pos: Float, anchor: ie.c_2?) {
        super.F(canvas, pos - insetLeft, anchor)

        var monthIndex = 0
        var entryIndex = 0
        // monthIndex advances by 2 while entryIndex advances by 1, so j[0], j[2] and j[4] pair
        // with entries 0, 1 and 2. The loop ends when either runs out; a j of size 6 with 5
        // entries gives 3 passes.
        while (monthIndex < this.j.size) {
            if (entryIndex >= entries.size) break
            val xPos = this.j[monthIndex]

            // Every entry's data must be an ArtistRank, otherwise this cast throws, and F has no
            // catch around it, unlike H.
            val artistRank: ArtistRank = (entries[entryIndex] as Entry).data as ArtistRank
            val entryLocalDate = artistRank.date.localDate
            // Label and tick at the first day of a month and at the first entry
            if (entryLocalDate.dayOfMonth > 0) {
                if (entryLocalDate.dayOfMonth == 1 || entryIndex == 0) {
                    // A March date has monthValue 3, which gives index 2 and selects "Mar".
                    val monthNumber: Int = entryLocalDate.monthValue - 1
                    val label: String = this.monthLabels.get(monthNumber)
                    val settings: ie.g_2 = b
                    val xDrawPos = xPos
                    val yDrawPos = settings.b.bottom + yTextOffset
                    canvas.drawText(label, xDrawPos, yDrawPos, labelPaint)

                    // The tick runs from markLength above settings.b.bottom to lineOffsetFromXAxis
                    // below it, while the label sits yTextOffset below the same edge.
                    canvas.drawLine(
                        xPos,
                        settings.b.bottom - markLength,
                        xPos,
                        settings.b.bottom + lineOffsetFromXAxis,
                        tickPaint,
                    )
                }
            }

            entryIndex++
            monthIndex = monthIndex + 2
        }
    }

    override fun G(canvas: Canvas?) {
        val xAxis = h
        if (xAxis.q && xAxis.a) {
            g.color = xAxis.i
            g.strokeWidth = xAxis.j
            g.pathEffect = null

            // A value of 3 matches both this test and the next one, so both lines are drawn.
            if (xAxis.A == 1 || xAxis.A == 4 || xAxis.A == 3) {
                val settings = b
                canvas!!.drawLine(
                    settings.b.left,
                    settings.b.top,
                    settings.b.right,
                    settings.b.top,
                    tickPaint,
                )
            }

            if (xAxis.A == 2 || xAxis.A == 5 || xAxis.A == 3) {
                val settings = b
                canvas!!.drawLine(
                    settings.b.left,
                    settings.b.bottom - ie.f_2.c(5f),
                    settings.b.right,
                    settings.b.bottom - ie.f_2.c(5f),
                    tickPaint,
                )
            }
        }
    }

    override fun H(c: Canvas) {
        val axis = h
        if (axis.p && axis.a) {
            val saveCount = c.save()
            k.set(b.b)
            k.inset(-this.c.h, 0f)
            c.clipRect(k)

            if (this.j.size != this.c.l * 2) {
                this.j = FloatArray(axis.l * 2)
            }
            val points = this.j

            // Each value of axis.k fills both slots of a pair; for example, k[1] fills points[2]
            // and points[3].
            for (i in points.indices step 2) {
                points[i] = axis.k[i / 2]
                points[i + 1] = axis.k[i / 2]
            }

            d.f(points)
            e.color = axis.g
            e.strokeWidth = axis.h
            e.pathEffect = null

            val linePath = this.i
            linePath.reset()
            var i = 0
            while (i < points.size) {
                // Pair i/2 maps to entry i/2, so 8 points with 3 entries stop at index 6, after
                // handling indices 0, 2 and 4.
                if (i / 2 >= entries.size) break
                val x = points[i]
                val y = points[i + 1]
                try {
                    val artistRank = (entries[i / 2] as Entry).data as ArtistRank
                    // Vertical divider at the first day of each month
                    if (artistRank.date.localDate.dayOfMonth > 0) {
                        if (artistRank.date.localDate.dayOfMonth == 1) {
                            val vertBottom = b
                            // The path is reset after each draw, so each divider is drawn on its
                            // own and earlier lines are not drawn again.
                            linePath.moveTo(x, vertBottom.b.bottom)
                            linePath.lineTo(x, vertBottom.b.top)
                            c.drawPath(linePath, e)
                            linePath.reset()
                        }
                    }
                } catch (e: Throwable) {
                    // A failing entry is logged and skipped; the loop still moves on to the next
                    // pair and the canvas is still restored.
                    logError(e)
                }
                i += 2
            }
            c.restoreToCount(saveCount)
        }
    }
}
