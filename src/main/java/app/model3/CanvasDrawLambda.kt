/*
 * Draws a horizontal progress bar across the center of a canvas as a full-width track in
 * style.total's color. When fraction is positive, it overlays a round-capped gradient segment
 * taken from style.items or style.tags, depending on imageResource.
 */
package app.model3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class CanvasDrawLambda(
    val style: Snapshot,
    val fraction: Float,
    val imageResource: Boolean
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // The line is as thick as the canvas is high, so both ends are inset by half the height.
        val offset = drawScope.size.height / 2f
        // For a canvas 200 wide and 10 high, start is 5, end is 195 and the line runs along y 5.
        val halfHeight = drawScope.size.height / 2f
        val start = 0.0f + offset
        val end = drawScope.size.width - offset
        drawScope.drawLine(Color(style.total.toULong()), Offset(start, halfHeight), Offset(end, halfHeight), drawScope.size.height)
        if (fraction > 0.0f) {
            // The fill end is end times fraction, so fraction 0.5 gives 97.5 for the example
            // above. A fraction of 0.02 gives 3.9, which is clamped up to start at 5.
            var fillEnd = end * fraction
            if (fillEnd < start) fillEnd = start
            // The gradient ends at fillEnd, so its whole color range spans only the filled part.
            drawScope.drawLine(
                Brush.horizontalGradient((if (imageResource) style.items else style.tags) as List<Color>, endX = fillEnd),
                Offset(start, halfHeight),
                Offset(fillEnd, halfHeight),
                drawScope.size.height,
                StrokeCap.Round
            )
        }
    }
}
