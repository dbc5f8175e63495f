/*
 * Draws a horizontal progress bar as a draw lambda: a rounded track in a solid colour across the
 * canvas, then a gradient segment over it whose length follows fraction. Implementing (DrawScope)
 * -> Unit lets an instance be passed wherever a draw block is expected.
 */
package app.ui7

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class GradientLineDrawer(
  private val color: Color,
  private val fraction: Float,
  private val values: List<Color>
) : (DrawScope) -> Unit {
  override fun invoke(drawScope: DrawScope) {
    drawScope.apply {
      // Vertical centre of the line; the line is as thick as the canvas is high.
      val strokeWidth = size.height / 2
      // Insetting both ends by half the height keeps the round caps inside the canvas. On a 200 by
      // 10 canvas, start is 5 and end is 195.
      val start = size.height / 2
      val end = size.width - start
      drawLine(
        color = color,
        start = Offset(start, strokeWidth),
        end = Offset(end, strokeWidth),
        strokeWidth = size.height,
        cap = StrokeCap.Round,
      )

      if (fraction > 0) {
        // Fractions above 1 are clamped to a full bar. A fraction of 0 or below skips the overlay.
        val position = if (fraction > 1) 1f else fraction
        // On a 200 by 10 canvas, fraction 0.5 gives 97.5. Fraction 0.01 gives 1.95, which is
        // raised to 5, so a tiny value draws a zero-length line that shows only its round cap.
        val fractionEnd = (position * end).coerceAtLeast(start)

        // The gradient ends at fractionEnd, so all of its colours fit within the filled part
        // rather than the whole track.
        val progressGradient = Brush.horizontalGradient(values, endX = fractionEnd)
        drawLine(
          brush = progressGradient,
          start = Offset(start, strokeWidth),
          end = Offset(fractionEnd, strokeWidth),
          strokeWidth = size.height,
          cap = StrokeCap.Round,
        )
      }
    }
  }
}
