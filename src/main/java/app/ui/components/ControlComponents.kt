/*
 * Draws a close button and a confirm button in equal halves of one row, 8 dp apart. Close always
 * calls onDismiss, while confirm obeys enabled and shows either a count or its label.
 */
@file:JvmName("ControlComponentsKt")

package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R

/** Two buttons side by side (its compiled restart lambda is app.ui3.PageDialogContent, kind 0): close and confirm. */
@Composable
fun DualActionRow(modifier: Modifier, count: Long, enabled: Boolean, visible: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // With visible false the function returns before emitting anything, so the row takes no space.
    if (!visible) return
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.close)) }
        // Digits are grouped for the default locale, e.g. 12345 gives "12,345". Zero or a negative
        // count falls back to the confirm string.
        Button(onClick = onConfirm, enabled = enabled, modifier = Modifier.weight(1f)) { Text(if (count > 0) "%,d".format(count) else stringResource(R.string.confirm)) }
    }
}
