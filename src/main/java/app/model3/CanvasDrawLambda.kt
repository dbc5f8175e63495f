package app.model3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

class CanvasDrawLambda(
    val style: Snapshot,
    val defaultText: Float,
    val imageResource: Boolean
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override fun invoke(p1: DrawScope) {
        // The line is as thick as the canvas is high, so both ends are inset by half the height.
        val offset = p1.size.height / 2f
        val halfHeight = p1.size.height / 2f
        val start = 0.0f + offset
        val end = p1.size.width - offset
        // The full-width track is drawn first, so the fill drawn next paints over it.
        p1.drawLine(Color(style.total.toULong()), Offset(start, halfHeight), Offset(end, halfHeight), p1.size.height)
        // The fill is drawn only for a positive fraction. For example, width 200 and height 10
        // give start 5 and end 195, and 0.5 gives a fill end of 97.5.
        if (defaultText > 0.0f) {
            var text = end * defaultText
            // This stops a small fraction from ending before start. For example, 0.02 × 195 = 3.9,
            // which is raised to 5.
            if (text < start) text = start
            p1.drawLine(
                Brush.horizontalGradient((if (imageResource) style.items else style.tags) as List<Color>, endX = text),
                Offset(start, halfHeight),
                Offset(text, halfHeight),
                p1.size.height,
                StrokeCap.Round
            )
        }
    }
}
