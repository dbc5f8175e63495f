/*
 * Draws one diamond-shaped tile as a draw callback. The layers are painted back to front: a 6 dp
 * side band along the bottom, an 11 dp thick base, a light rim, a gradient top face inset inside
 * the rim, and finally a 1 dp dark outline. The highlighted flag overrides the tile state with
 * fixed mint colours. Otherwise HIGHLIGHTED uses fixed amber, REACHABLE uses normalColors and
 * NOT_REACHABLE uses alternateColors. All sizes are read from the scope on each invoke, so one
 * instance can draw at any size and density.
 */
package app.compose.start

import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

internal class DiceStateCanvas(
    private val highlighted: Boolean,
    private val state: DiceTileState,
    private val normalColors: List<Color>,
    private val alternateColors: List<Color>,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val w = scope.size.width
        val h = scope.size.height
        val show1 = state
        val show2 = normalColors
        val show3 = alternateColors
        val isActive = highlighted

        // Brush.verticalGradient needs at least two colours when no stops are given, so fixed
        // colours are repeated to make a flat gradient. For the same reason, normalColors and
        // alternateColors need two or more entries.
        val topListColors = if (isActive) {
            listOf(Color(0xffcbffed), Color(0xffcbffed))
        } else when (show1) {
            DiceTileState.HIGHLIGHTED -> listOf(Color(0xffffe4b0), Color(0xffffe4b0))
            DiceTileState.REACHABLE -> show2
            DiceTileState.NOT_REACHABLE -> show3
        }
        // The branch order differs from topListColors, but the state-to-list mapping is the same.
        val edgeListColors = if (isActive) {
            listOf(Color(0xff81debe), Color(0xff81debe))
        } else when (show1) {
            DiceTileState.HIGHLIGHTED -> listOf(Color(0xffe1ac32), Color(0xffe1ac32))
            DiceTileState.NOT_REACHABLE -> show3
            DiceTileState.REACHABLE -> show2
        }

        val shadowColor = Color(0xff2b1500)
        val rightEdgeColor = Color(0xffcbffed)
        val sideColor = Color(0xff0275aa)

        // top and bottom middle points of the canvas
        val center = scope.size.center
        val top = center.copy(y = 0.0f)
        val bottom = center.copy(y = h)

        val px6f = with(scope) { 6.dp.toPx() }
        val px29f = with(scope) { 29.dp.toPx() }

        // side
        scope.drawPath(
            path = Path().apply {
                // The path runs from the bottom centre to the left edge 29 dp up, then up 6 dp,
                // back to the centre 6 dp up, out to the right edge 35 dp up, and down 6 dp. The
                // fill closes the shape back to the start, leaving a 6 dp V-shaped band.
                moveTo(bottom.x, bottom.y)
                lineTo(0.0f, bottom.y - px29f)
                relativeLineTo(0.0f, -px6f)
                lineTo(bottom.x, bottom.y - px6f)
                lineTo(w, bottom.y - px29f - px6f)
                relativeLineTo(0.0f, px6f)
            },
            color = sideColor,
        )

        val px11f = with(scope) { 11.dp.toPx() }

        // base
        scope.drawPath(
            path = Path().apply {
                // This hexagon is the diamond stretched down by 11 dp at both side corners. It
                // spans 0 to 69 dp vertically and forms the tile's thickness.
                moveTo(top.x, top.y)
                relativeLineTo(-(w / 2.0f), px29f)
                relativeLineTo(0.0f, px11f)
                relativeLineTo(w / 2.0f, px29f)
                relativeLineTo(w / 2.0f, -px29f)
                relativeLineTo(0.0f, -px11f)
                relativeLineTo(-(w / 2.0f), -px29f)
            },
            brush = Brush.verticalGradient(edgeListColors),
        )
        val px2f5 = with(scope) { 2.5.dp.toPx() }
        scope.drawPath(
            path = Path().apply {
                // This is a full-width diamond 58 dp tall. The inset top face drawn next leaves
                // its edge showing as a rim.
                moveTo(top.x, top.y)
                relativeLineTo(-(w / 2.0f), px29f)
                relativeLineTo(w / 2.0f, px29f)
                relativeLineTo(w / 2.0f, -px29f)
                relativeLineTo(-(w / 2.0f), -px29f)
            },
            color = rightEdgeColor,
        )
        // The inner diamond is inset 2.5 dp on every side. With w = 100 and density 1, its
        // half-width is 47.5 and its half-height is 26.5, so it spans y 2.5 to 55.5 inside the
        // outer 0 to 58.
        val w_x2_px2f5 = w - px2f5 * 2
        val px29f_px2f5 = px29f - px2f5
        scope.drawPath(
            path = Path().apply {
                moveTo(top.x, top.y + px2f5)
                relativeLineTo(-(w_x2_px2f5 / 2.0f), px29f_px2f5)
                relativeLineTo(w_x2_px2f5 / 2.0f, px29f_px2f5)
                relativeLineTo(w_x2_px2f5 / 2.0f, -px29f_px2f5)
                relativeLineTo(-(w_x2_px2f5 / 2.0f), -px29f_px2f5)
            },
            brush = Brush.verticalGradient(topListColors),
        )
        // The outline is inset by half the stroke width, so the 1 dp line stays inside the canvas
        // at the top and the sides.
        val px1f = with(scope) { 1.dp.toPx() }
        val w_px1f = w - px1f
        val px29f0p5 = px29f - px1f / 2.0f
        scope.drawPath(
            path = Path().apply {
                moveTo(top.x, px1f / 2.0f + top.y)
                relativeLineTo(-(w_px1f / 2.0f), px29f0p5)
                relativeLineTo(0.0f, px11f)
                relativeLineTo(w_px1f / 2.0f, px29f0p5)
                relativeLineTo(w_px1f / 2.0f, -px29f0p5)
                relativeLineTo(0.0f, -px11f)
                relativeLineTo(-(w_px1f / 2.0f), -px29f0p5)

                // After the hexagon closes at the top, this moves to the left corner and strokes
                // down to the top face's lower apex and back up. That draws the crease between the
                // top face and the thickness.
                relativeMoveTo(-(w_px1f / 2.0f), px29f0p5)
                relativeLineTo(w_px1f / 2.0f, px29f0p5)
                relativeLineTo(w_px1f / 2.0f, -px29f0p5)
            },
            color = shadowColor,
            style = Stroke(width = px1f, cap = StrokeCap.Square),
        )
    }
}
