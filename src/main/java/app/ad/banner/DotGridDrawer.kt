/*
 * Tiles a painter across a grid on a Compose DrawScope, turning each copy about its own cell
 * center by a per-cell angle. For every cell it translates to the cell's corner, saves the canvas,
 * rotates, draws the painter at cell size, then restores and translates back. This way each cell
 * starts from the same transform.
 */
package app.ad.banner

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * Draws the painter once per grid cell, each copy turned around the cell center by its angle from [values].
 */
internal class DotGridDrawer(private val cellWidth: Dp, private val cellHeight: Dp, private val rows: Int, private val columns: Int, private val values: List<Float>, private val painter: Painter) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val widthPx = drawScope.run { cellWidth.toPx() }
        val heightPx = drawScope.run { cellHeight.toPx() }
        val cellSize = Size(widthPx, heightPx)
        var row = 0
        while (row < rows) {
            var column = 0
            while (column < columns) {
                // The outer counter moves along x by cellWidth, and the inner counter moves down y
                // by cellHeight.
                val left = row.toFloat() * widthPx
                val top = column.toFloat() * heightPx
                drawScope.drawContext.transform.translate(left, top)
                // The index is flattened as columns * row + column. With columns 6, the cell at
                // row 2, column 3 reads values[15].
                val index = (columns * row) + column
                try {
                    // Missing angles (grid grew after the list was remembered) fall back to 0
                    val degrees = if (index < 0 || index >= values.size) 0.0f else values[index]
                    val pivot = cellSize.center
                    val drawContext = drawScope.drawContext
                    val previousSize = drawContext.size
                    drawContext.canvas.save()
                    try {
                        drawContext.transform.rotate(degrees, pivot)
                        with(painter) { drawScope.draw(cellSize) }
                    } finally {
                        drawContext.canvas.restore()
                        drawContext.size = previousSize
                    }
                } finally {
                    drawScope.drawContext.transform.translate(-left, -top)
                }
                column++
            }
            row++
        }
    }
}
