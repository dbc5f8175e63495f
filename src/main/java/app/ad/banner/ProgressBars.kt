@file:JvmName("ProgressBars")

package app.ad.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Progress of current over total (its compiled restart lambda is app.community.RangeComposeLambda, kind 1). */
@Composable
fun drawProgress(modifier: Modifier, maxValue: Long, value: Long) {
    // The value's share of maxValue, at most full.
    LinearProgressIndicator(progress = { if (maxValue > 0) minOf(1f, value.toFloat() / maxValue) else 0f }, modifier = modifier.fillMaxWidth())
}

/** A progress bar at a fraction (its compiled restart lambda is FloatActionInvoker, kind 0). */
@Composable
fun Bar(modifier: Modifier, progress: Float) {
    LinearProgressIndicator(progress = { progress }, modifier = modifier.fillMaxWidth())
}
