/*
 * Draws a 48 dp circle chart where each numeric entry of shares becomes one arc in a single color,
 * the arcs laid end to end from startAngle.
 */
@file:JvmName("MiscUtils")

package app.payment.mapping

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A circular track (its compiled restart lambda is app.ui7.ChipSpacingContent): one arc for each share of the list, in the color. */
@Composable
fun CircularProgressTrack(modifier: Modifier = Modifier, color: Long, shares: List<*>, strokeWidth: Float = 8f, startAngle: Float = -90f) {
    // Each entry is a fraction of the full circle: shares 0.25 and 0.5 from -90 draw arcs from -90
    // to 0 and from 0 to 180, while entries that are not Numbers sweep 0 but are still drawn.
    Canvas(modifier.size(48.dp)) {
        var angle = startAngle
        shares.forEach {
            val sweep = ((it as? Number)?.toFloat() ?: 0f) * 360f
            // The Long color becomes the Color's packed value through toULong, and useCenter false
            // with a Stroke of strokeWidth draws outline arcs only.
            drawArc(Color(color.toULong()), angle, sweep, false, style = Stroke(strokeWidth))
            angle += sweep
        }
    }
}
