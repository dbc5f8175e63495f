/*
 * Shows a reward's labels as accent-coloured chips in a row; with both labels empty the row draws
 * nothing.
 */
package app.reward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.punch2.PunchProjectRewardLabels
import app.reward.ui.ProjectLabel
import app.theme3.ColorPalette

/** A reward's two labels as chips, each only when it has text. */
@Composable
fun LabelsContent(labels: PunchProjectRewardLabels) {
    Row(horizontalArrangement = Arrangement.spacedBy(2.dp)) {
        for (label in listOf(labels.label1, labels.label2)) {
            // An empty label is skipped, so one label still shows on its own.
            if (label.isNotEmpty()) ProjectLabel(Modifier, label, ColorPalette.accent, ColorPalette.accentBackground)
        }
    }
}
