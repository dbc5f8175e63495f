/*
 * Draws a circular progress ring with a percentage label at its center. ProgressPercentRow
 * animates the percent into two values, one capped at 100 for the ring drawn by ProgressTrack and
 * one uncapped for the number. It stacks the number and a % sign over the ring inside a Box.
 * ProgressIndicators holds the shared colors and stroke widths.
 */
package app.progress

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.async.b0_2
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.Palette
import app.ui.compose5.t3_2

object ProgressIndicators {
    val gradientColors = listOf(
        Palette.progressStart,
        Palette.progressEnd,
    )
    /**
     * Sweep gradient for the full background circle, drawn beneath the progress arc.
     */
    val trackColors = listOf(
        w1.n_2.d(0xFFBB64FF),
        w1.n_2.d(0xFFFF78BD),
    )

    val gapSmall = 6.dp
    val gapTiny = 3.dp

}

// The modifier argument is applied, followed by the track's size.
@Composable
fun ProgressTrack(modifier: Modifier = Modifier, value: Float) {
    // Draws in a 66.dp area after the caller's modifier.
    rx.e_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 66.dp)) {
        // Full background circle in the thinner gapTiny stroke.
        drawArc(
            brush = Brush.sweepGradient(ProgressIndicators.trackColors),
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = ProgressIndicators.gapTiny.toPx()),
        )
        // Progress arc from the top, clockwise; value is a percent, so 50f sweeps 180 degrees and
        // 100f closes the circle.
        drawArc(
            brush = Brush.sweepGradient(ProgressIndicators.gradientColors),
            startAngle = -90f,
            sweepAngle = 360f * value / 100f,
            useCenter = false,
            style = Stroke(width = ProgressIndicators.gapSmall.toPx()),
        )
    }
}

// The modifier argument is applied to the row's outer Box.
@Composable
fun ProgressPercentRow(modifier: Modifier = Modifier, percent: Long) {
    // Capped at 100 so the arc never wraps past a full turn; a percent of 0 snaps instantly
    // instead of animating over 1500 ms.
    val progressValue by animateFloatAsState(
        targetValue = percent.toFloat().coerceAtMost(100f),
        animationSpec = if (percent == 0L) tween(durationMillis = 0) else tween(durationMillis = 1500, easing = b0.c0_2.a),
        label = "percentProgressValue",
    )
    // Uncapped, so a percent of 150 shows 150 while the ring stays full.
    val percentValue by animateFloatAsState(
        targetValue = percent.toFloat(),
        animationSpec = if (percent == 0L) tween(durationMillis = 0) else tween(durationMillis = 1500, easing = b0.c0_2.a),
        label = "percentValue",
    )
    Box(
        modifier = modifier,
    ) {
        ProgressTrack(value = progressValue)
        Row(
            modifier = androidx.compose.foundation.layout.a_2.m(Modifier.matchParentSize(), 12.dp).align(p1.c_2.e),
            horizontalArrangement = i0.k_2.e,
            verticalAlignment = p1.c_2.k,
        ) {
            // Weighted without fill, so it is measured after the % sign and can only take the
            // space that is left.
            t3_2.b(
                text = percentValue.toLong().toString(),
                modifier = Modifier.weight(1f, fill = false),
                color = LocalAppColors.current.textPrimary,
                maxLines = 1,
                style = LocalAppTypography.current.percentNumber,
            )
            t3_2.b(
                text = "%",
                color = w1.r_2.b(Palette.gray, 0.5f),
                fontSize = com.bumptech.glide.f_2.l(8),
                fontWeight = b0_2.i,
            )
        }
    }
}
