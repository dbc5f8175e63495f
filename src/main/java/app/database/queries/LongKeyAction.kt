/*
 * Packs eight unrelated actions behind one Function1, so a single object can stand in wherever an
 * (Any) -> Any is expected. branch is fixed at construction and picks the action; key is its only
 * argument. Branches 0 to 3 take a SQLiteConnection and use key as a row id or a userId, either
 * deleting a post row or reading VotePopup rows. The other branches take a DrawScope (a
 * ContentDrawScope for 6) and read key as packed Color bits to paint a shape. invoke casts p1 to
 * the type its branch needs, so an argument of the wrong kind throws ClassCastException.
 */
package app.database.queries

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getColumnIndexOrThrow
import app.community2.VotePopup

/**
 * key is read as a row id in branches 0 and 1, as a userId in 2 and 3, and as Color bits in every
 * other branch. Any branch value outside 0 to 6 falls to the down-pointing triangle.
 */
class LongKeyAction(
    val key: kotlin.Long,
    val branch: Int,
) : Function1<Any, Any> {
    /**
     * Returns Unit for the deletes and drawings and a MutableList<VotePopup> for branches 2 and 3,
     * so each caller must cast the result to what its branch yields.
     */
    override fun invoke(p1: Any): Any {
        when (branch) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                // In SQLite, == means the same as =. An id that matches no row deletes nothing and
                // raises no error.
                val _stmt = _connection.prepare("DELETE FROM popular_post WHERE id == ?")
                try {
                    _stmt.bindLong(1, key)
                    // A single step runs the DELETE. Its Boolean result is ignored because a
                    // DELETE yields no rows.
                    _stmt.step()
                } finally {
                    // Closing in finally releases the prepared statement even when bind or step
                    // throws.
                    _stmt.close()
                }
                return Unit
            }
            1 -> {
                val _connection = p1 as SQLiteConnection
                // Same delete-by-id pattern as branch 0, run against recommended_post.
                val _stmt = _connection.prepare("DELETE FROM recommended_post WHERE id == ?")
                try {
                    _stmt.bindLong(1, key)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            2 -> {
                val _connection = p1 as SQLiteConnection
                // Only rows with doNotShowAgain = 0 match, so every VotePopup returned here has
                // doNotShowAgain false. Branch 3 is the same read for rows flagged 1.
                val _stmt = _connection.prepare("select * from galnenorPopup where userId = ? and doNotShowAgain = 0")
                try {
                    _stmt.bindLong(1, key)
                    // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow
                    // throws if any of these columns is absent from the result.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfDoNotShowAgain =
                        getColumnIndexOrThrow(_stmt, "doNotShowAgain")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _result = mutableListOf<VotePopup>()
                    // Each step moves to the next row. A userId with no matching rows yields an
                    // empty list, not an error.
                    while (_stmt.step()) {
                        val _item: VotePopup
                        val _tmpId: kotlin.String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpUserId: kotlin.Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpDoNotShowAgain: kotlin.Boolean
                        // The flag is stored as an integer, so any non-zero value reads as true.
                        _tmpDoNotShowAgain = _stmt.getLong(_columnIndexOfDoNotShowAgain).toInt() != 0
                        val _tmpDate: kotlin.Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        _item =
                            VotePopup(
                                doNotShowAgain = _tmpDoNotShowAgain,
                                id = _tmpId,
                                userId = _tmpUserId,
                                date = _tmpDate,
                            )
                        _result.add(_item)
                    }
                    // Returning inside try still runs the finally below, so the statement is
                    // closed after the list is built.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            3 -> {
                val _connection = p1 as SQLiteConnection
                // Counterpart of branch 2 that returns only rows with doNotShowAgain = 1.
                val _stmt = _connection.prepare("select * from galnenorPopup where userId = ? and doNotShowAgain = 1")
                try {
                    _stmt.bindLong(1, key)
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "userId")
                    val _columnIndexOfDoNotShowAgain =
                        getColumnIndexOrThrow(_stmt, "doNotShowAgain")
                    val _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date")
                    val _result = mutableListOf<VotePopup>()
                    while (_stmt.step()) {
                        val _item: VotePopup
                        val _tmpId: kotlin.String
                        _tmpId = _stmt.getText(_columnIndexOfId)
                        val _tmpUserId: kotlin.Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpDoNotShowAgain: kotlin.Boolean
                        _tmpDoNotShowAgain = _stmt.getLong(_columnIndexOfDoNotShowAgain).toInt() != 0
                        val _tmpDate: kotlin.Long
                        _tmpDate = _stmt.getLong(_columnIndexOfDate)
                        _item =
                            VotePopup(
                                doNotShowAgain = _tmpDoNotShowAgain,
                                id = _tmpId,
                                userId = _tmpUserId,
                                date = _tmpDate,
                            )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            4 -> {
                val drawScope = p1 as DrawScope

                with(drawScope) {
                    // cutSize is the horizontal depth of the arrow tip. 8dp is 8 px at density 1
                    // and 24 px at density 3.
                    val cutSize = 8.dp.toPx()
                    val width = size.width - cutSize
                    // The body ends 1.4dp past the point where the tip starts, so the two shapes
                    // overlap. With width 100 at density 1, width here is 92, the body is 93.4
                    // wide and the tip spans x 92 to 100.
                    val bodySize = size.copy(width = 1.4.dp.toPx() + width)
                    val cornerRadius = 3.dp.toPx()

                    // Rounded body, leaving room for the arrow tip on the right edge
                    drawRoundRect(
                        color = Color(key.toULong()),
                        size = bodySize,
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                    )

                    // Arrow tip pointing right, at half the height
                    val path = Path()
                    // The tip runs from the body's right end to an apex at the full width and half
                    // the height. For a height of 40, the apex sits at y 20.
                    path.moveTo(size.width - cutSize, 0f)
                    path.lineTo(size.width, size.height / 2f)
                    path.lineTo(size.width - cutSize, size.height)
                    path.lineTo(size.width - cutSize, 0f)
                    path.lineTo(size.width, size.height / 2f)

                    // Drawing through the canvas with a Paint lets a PathEffect be applied.
                    // cornerPathEffect rounds the tip's corners by 3dp, and the Paint's default
                    // fill style fills the triangle.
                    val canvas = drawContext.canvas
                    val paint = Paint()
                    paint.color = Color(key.toULong())
                    paint.pathEffect = PathEffect.cornerPathEffect(3.dp.toPx())
                    canvas.drawPath(path, paint)
                }

                return Unit
            }
            5 -> {
                val drawScope = p1 as DrawScope

                with(drawScope) {
                    // Right triangle in the top-left corner
                    val path = Path()
                    path.moveTo(0f, 0f)
                    // The legs are fixed at 62dp across and 30dp down, whatever the size of the
                    // draw area.
                    path.lineTo(62.dp.toPx(), 0f)
                    path.lineTo(0f, 30.dp.toPx())

                    // Filling closes the open path back to the origin, giving a triangle with its
                    // right angle at the top-left corner.
                    drawPath(
                        path = path,
                        color = Color(key.toULong()),
                    )
                }

                return Unit
            }
            6 -> {
                val drawScope = p1 as ContentDrawScope

                // Content is drawn first so the line lands on top of it. Drawing it afterwards
                // would cover the line.
                drawScope.drawContent()

                with(drawScope) {
                    // 1dp line along the bottom edge
                    drawRect(
                        color = Color(key.toULong()),
                        topLeft = Offset(0f, size.height - 1.dp.toPx()),
                        size = size.copy(height = 1.dp.toPx()),
                    )
                }
                return Unit
            }
            else -> {
                val drawScope = p1 as DrawScope

                with(drawScope) {
                    // Triangle pointing down
                    val path = Path()
                    path.moveTo(0f, 0f)
                    // The apex sits at the bottom centre, and the base spans the full width along
                    // the top edge.
                    path.lineTo(size.width / 2f, size.height)
                    path.lineTo(size.width, 0f)

                    val canvas = drawContext.canvas
                    Outline.Generic(path)
                    val paint = Paint()
                    paint.color = Color(key.toULong())
                    // This radius is 10 raw pixels rather than dp, so the rounding looks smaller
                    // on denser screens.
                    paint.pathEffect = PathEffect.cornerPathEffect(10f)
                    canvas.drawPath(path, paint)
                }

                return Unit
            }
        }
    }
}
