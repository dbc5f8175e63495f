/*
 * Draws the event level bar, a blue strip 12 dp high. Its width is the progress fraction of the
 * space left after 13 dp of side padding. It optionally carries the level number in white inside
 * it.
 */
@file:JvmName("EventComposablesKt")

package app.ui.event

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The event level bar (its compiled restart lambda is app.catalog.FloatLambda): filled to the progress, the level at its end. */
@Composable
fun LevelProgressCard(modifier: Modifier = Modifier, progress: Float, level: Int = -1, levelPosition: Float = 0.5f) {
    // fillMaxWidth(progress) takes that fraction of the available width, so 0.4 of 300 dp gives
    // 120 dp. A levelPosition below 0.5 puts the number at the bar's start; otherwise it goes at
    // the end, including the default 0.5.
    Box(modifier.padding(horizontal = 13.dp).fillMaxWidth(progress).height(12.dp).background(Color(0xFF3D7BF7)), contentAlignment = if (levelPosition < 0.5f) Alignment.CenterStart else Alignment.CenterEnd) {
        // The default level of -1 draws no number, while 0 and above are shown.
        if (level > -1) Text(level.toString(), color = Color.White)
    }
}
