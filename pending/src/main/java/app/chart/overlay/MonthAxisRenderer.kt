package app.chart.overlay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import app.community2.ChannelRank
import app.theme.AppColors
import com.github.mikephil.charting.data.Entry
import y8.c_2
import y8.f_2
import y8.h_2

class MonthAxisRenderer(
  val entries: List<Entry>,
  viewPortHandler: h_2,
  xAxis: q8.g_2,
  transformer: f_2,
  val context: Context
) :
  x8.g_2(viewPortHandler, xAxis, transformer) {

  /**
   * Indexed by month - 1, so ChannelRank.month must be 1 to 12.
   */
  val monthNames = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec")

  val tickLength = y8.g_2.c(1f)
  val labelOffset = y8.g_2.c(12f)
  val clipInset = y8.g_2.c(5f)
  val markerHalfLength = y8.g_2.c(5.5f)

  val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    textAlign = Paint.Align.CENTER
    textSize = y8.g_2.c(11f)
  }

  // Paint for the month ticks and the axis lines
  val markerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    strokeWidth = y8.g_2.c(1f)
    color = AppColors.axisLine.toArgb()
  }

  override fun i(c: Canvas, pos: Float, anchor: c_2?) {
    // Default labels, moved up by clipInset
    super.i(c, pos - clipInset, anchor)

    // Month name and tick under the first week of each month
    val positions = this.k
    // positions holds x, y pairs, so entryIndex advances once per pair; drawing stops at the
    // end of the entries list.
    var entryIndex = 0
    var index = 0
    while (index < positions.size) {
      if (entryIndex >= entries.size) break
      val posX = positions[index]

      val chMonthRank = entries[entryIndex].data as ChannelRank
      when (chMonthRank.weekOfMonth) {
        1 -> {
          val chMonth = monthNames[chMonthRank.month - 1]
          val handler = this.c as h_2

          c.drawText(
            /* text = */
            chMonth,
            /* x = */
            posX,
            /* y = */
            handler.b.bottom + labelOffset,
            /* paint = */
            labelPaint
          )

          val bottom = handler.b.bottom
          // The tick runs from markerHalfLength above the content bottom to tickLength below it.
          c.drawLine(
            /* startX = */ posX,
            /* startY = */ bottom - markerHalfLength,
            /* stopX = */ posX,
            /* stopY = */ bottom + tickLength,
            /* paint = */ markerPaint
          )
        }
      }

      entryIndex++
      index += 2
    }
  }

  override fun j(canvas: Canvas?) {
    val xAxis = this.i

    if (xAxis.q && xAxis.a) {
      val axisLinePaint = this.h
      axisLinePaint.color = xAxis.i
      axisLinePaint.strokeWidth = xAxis.j
      axisLinePaint.pathEffect = null

      // Draw a line at the top
      if (xAxis.A == 1 || xAxis.A == 4 || xAxis.A == 3) {
        // A == 3 also passes the bottom check below, so both lines are drawn.
        val target = canvas!!
        val rect = (this.c as h_2).b
        // Drawn with markerPaint, so the colour and width set on axisLinePaint above do not apply.
        target.drawLine(rect.left, rect.top, rect.right, rect.top, markerPaint)
      }

      // Draw a line to bottom
      if (xAxis.A == 2 || xAxis.A == 5 || xAxis.A == 3) {
        val target = canvas!!
        val rect = (this.c as h_2).b
        // Raised by the same amount as clipInset, which also lifts the default labels.
        target.drawLine(rect.left, rect.bottom - y8.g_2.c(5f), rect.right, rect.bottom - y8.g_2.c(5f), markerPaint)
      }
    }
  }

  override fun k(c: Canvas) {
    val xAxis = this.i

    if (xAxis.p && xAxis.a) {
      val saved = c.save()

      // Setup clipping rect
      val clipRect = this.l
      clipRect.set((this.c as h_2).b)
      val axis = this.d
      // The negative inset widens the clip by axis.h on each side, keeping edge grid lines
      // visible.
      clipRect.inset(-axis.h, 0f)
      c.clipRect(clipRect)

      // Kept between frames and reallocated only when the pair count changes.
      if (this.k.size != axis.l * 2) {
        this.k = FloatArray(xAxis.l * 2)
      }
      val positions = this.k

      var i = 0
      // Two values per entry
      while (i < positions.size) {
        // Both slots of a pair get the same entry value; only the x slot is used for drawing.
        positions[i] = xAxis.k[i / 2]
        positions[i + 1] = xAxis.k[i / 2]

        i += 2
      }
      this.e.f(positions)

      val gridPaint = this.f
      gridPaint.color = xAxis.g
      gridPaint.strokeWidth = xAxis.h
      gridPaint.pathEffect = null

      val path = this.j
      path.reset()
      // Grid line only at the first week of each month
      var index = 0
      var entryIndex = 0
      while (index < positions.size) {
        val x = positions[index]
        val y = positions[index + 1]

        // runCatching skips entries that are missing or lack ChannelRank data instead of throwing.
        runCatching {
          val chMonthRank = entries[entryIndex].data as ChannelRank
          if (chMonthRank.weekOfMonth == 1) {
            h(c, x, path)
          }
        }

        index += 2
        entryIndex++
      }

      c.restoreToCount(saved)
    }
  }
}
