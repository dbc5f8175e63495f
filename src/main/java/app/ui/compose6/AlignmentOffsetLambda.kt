/*
 * Applies a horizontal alignment to zero-width content inside a given space: kind 0 takes an Int
 * space and returns the Int offset, and any other kind uses an IntSize's width and returns an
 * IntOffset with y 0. With centre alignment, a space of 100 gives 50.
 */
package app.ui.compose6

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class AlignmentOffsetLambda(
    private val alignment: Alignment.Horizontal,
    private val kind: Int
) : Function2<Any?, LayoutDirection, Any> {
    override fun invoke(first: Any?, second: LayoutDirection): Any {
        return when (kind) {
            0 -> {
                val arg = first as Int
                alignment.align(0, arg, second)
            }
            else -> {
                val size = first as IntSize
                val converted = alignment.align(0, size.width, second)
                IntOffset(converted, 0)
            }
        }
    }
}
