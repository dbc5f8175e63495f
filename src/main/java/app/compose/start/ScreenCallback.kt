/*
 * Fills the draw area with a grid of 120 dp painter tiles, shifted diagonally by offsetState so
 * the pattern slides left and down as the value grows. Mode 0 draws each tile one pixel larger to
 * cover seams between neighbours. Any other mode draws tiles at their exact size.
 */
package app.compose.start

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

internal class ScreenCallback(
    private val offsetState: State<Float>,
    private val painter: Painter,
    private val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> drawTiles(scope, 1f)
            else -> drawTiles(scope, 0f)
        }
    }

    private fun drawTiles(scope: DrawScope, pad: Float) {
        val w = scope.size.width
        val h = scope.size.height
        val tileWidth = with(scope) { 120.dp.toPx() }
        val tileHeight = with(scope) { 120.dp.toPx() }
        val tileSize = Size(tileWidth + pad, tileHeight + pad)
        val progress = offsetState.value.toFloat()
        // Enough tiles are drawn to cover the area plus extra tiles for the shift. For example, w
        // = 1000 with 300 px tiles gives (3.33 + 1).toInt() + 1 = 5 columns.
        val colCount = (w / tileWidth + 1f).toInt() + 1
        val rowCount = (h / tileHeight + 1f).toInt() + 1

        for (col in 0 until colCount) {
            for (row in 0 until rowCount) {
                val x = col * tileWidth - progress * tileWidth
                // Rows start one tile above the top because y moves down as progress grows. A
                // progress of 0.5 shifts every tile half a tile left and half a tile down. y
                // scales by tileWidth, which equals tileHeight here.
                val y = (row - 1) * tileHeight + progress * tileWidth

                // The translate is undone in finally, so the next tile and any later drawing start
                // from the original origin even if draw throws.
                scope.drawContext.transform.translate(x, y)
                try {
                    with(painter) { scope.draw(tileSize) }
                } finally {
                    scope.drawContext.transform.translate(-x, -y)
                }
            }
        }
    }
}
