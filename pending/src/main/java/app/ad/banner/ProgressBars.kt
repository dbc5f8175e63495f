/*
 * Converts a current/maximum pair into a fraction that is capped at full, then paints it as a
 * green bar 8 dp tall across a canvas at most 340 dp wide.
 */
package app.ad.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.progress.ProgressCanvas
import app.util.fractionOf

val ProgressGray = Color(0xFF666666)
val ProgressGreen = Color(0xFF009B00)
val ProgressLightGreen = Color(0xFF77FB00)
val ProgressDarkGreen = Color(0xFF006100)

@Composable
fun drawProgress(
    modifier: Modifier = Modifier,
    maxValue: Long,
    value: Long,
) {
    Box(modifier = modifier.widthIn(max = 340.dp), contentAlignment = Alignment.CenterStart) {
        // A fraction above 1 is drawn as full, while values below 0 pass through unchanged.
        val progress = fractionOf(value, maxValue).toFloat()
        drawSlider(progress = if (progress > 1.0f) 1.0f else progress)
    }
}

@Composable
fun drawSlider(
    modifier: Modifier = Modifier,
    progress: Float,
) {
    ProgressCanvas(modifier.height(8.dp).fillMaxWidth()) {
        // The filled rectangle's width is the canvas width times progress, so 0.25 on a 300 px
        // canvas fills 75 px from the left.
        drawRect(color = ProgressGreen, size = size.copy(width = size.width * progress))
    }
}
