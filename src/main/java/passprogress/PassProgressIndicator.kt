package passprogress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * The event pass's progress over its strip of equal slots, each [denominator] of the width: a divider
 * between the slots and, when [currentIndex] is a slot, a fill up to [factor] of that slot.
 */
@Composable
fun PassProgressIndicator(denominator: Float, currentIndex: Int = -1, factor: Float = 0f) {
    Canvas(Modifier.fillMaxSize()) {
        if (denominator <= 0f) return@Canvas
        val slot = size.width * denominator
        if (currentIndex >= 0) {
            drawRect(Color(0x66FFFFFF), Offset.Zero, Size(slot * (currentIndex + factor), size.height))
        }
        var x = slot
        while (x < size.width - 0.5f) {
            drawLine(Color(0x80000000), Offset(x, 0f), Offset(x, size.height), strokeWidth = 2f)
            x += slot
        }
    }
}
