/*
 * Draws a track with the given brush into the draw scope, taking one of three paths. When filled
 * is set, it does a plain fill. When the value z0.a_2.b reads from startOffset is below progress,
 * it does a fill clipped to a rectangle inset by cornerRadius. Otherwise it draws with the track
 * and indicator colors and strokeCap as well.
 */
package app.ui.compose5

import kotlin.jvm.internal.Lambda

class DrawTrackLambda(
    val filled: Boolean,
    val brush: a1.q_2,
    val startOffset: Long,
    val progress: Float,
    val cornerRadius: Float,
    val trackColor: Long,
    val indicatorColor: Long,
    val strokeCap: c1.i_2
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val drawScope = value as p1.f0_2
        drawScope.a()
        if (filled) {
            c1.e_2.l(drawScope, brush, 0L, 0L, startOffset, null, 246)
        } else {
            val offset = startOffset
            val radius = z0.a_2.b(offset)
            if (radius < progress) {
                // Clip to the inset area and draw the rounded shape inside it
                val inset = cornerRadius
                val rectRight = z0.f_2.d(drawScope.g())
                val rectBottom = z0.f_2.b(drawScope.g()) - cornerRadius
                val drawContext = drawScope.c.d
                val savedSize = drawContext.b()
                drawContext.a().o()
                // The clip runs from (cornerRadius, cornerRadius) to (width - cornerRadius, height
                // - 2 * cornerRadius), because rectBottom already subtracts cornerRadius once. For
                // a 200 by 40 area with cornerRadius 4, that is (4, 4) to (196, 32).
                drawContext.a.a(inset, inset, rectRight - cornerRadius, rectBottom, 0)
                c1.e_2.l(drawScope, brush, 0L, 0L, startOffset, null, 246)
                // The fill must stay between the opening call and this restore with savedSize, so
                // the clip does not carry over to later drawing.
                drawContext.a().h()
                drawContext.c(savedSize)
            } else {
                c1.e_2.l(
                    drawScope,
                    brush,
                    trackColor,
                    indicatorColor,
                    androidx.compose.foundation.a_2.r(offset, progress),
                    strokeCap,
                    208
                )
            }
        }
    }
}
