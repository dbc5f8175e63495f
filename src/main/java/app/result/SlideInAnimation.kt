/*
 * Animates a float animatable to half the gap, in pixels, between 375 dp and the sheet height, and
 * does nothing when the sheet is 375 dp or taller.
 */
package app.result

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class SlideInAnimation(
    private val sheetHeight: Dp,
    private val animatable: Animatable<Float, *>,
    private val density: Density
) {

    suspend fun run() {
        val targetY = 375.dp - sheetHeight
        if (targetY > 0.dp) {
            // Example: a 275 dp sheet leaves 100 dp; at density 2 that is 200 px, so the target is
            // 100f.
            val halfTarget = with(density) { targetY.toPx() } / 2f
            animatable.animateTo(halfTarget)
        }
    }
}
