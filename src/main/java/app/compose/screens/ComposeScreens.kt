/*
 * Lays out a full-width, padded column that lists each permission as text and, only when
 * showButton is true, adds a full-width confirm button. The button calls onConfirm. The function
 * keeps no state, so what confirming does is left entirely to the caller.
 */
@file:JvmName("ComposeScreensKt")

package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The permissions the app asks for (its compiled restart lambda is app.postform.VoteListContent, kind 1), and the button that goes on. */
@Composable
fun permissionDialogContent(modifier: Modifier = Modifier, permissions: List<*>, showButton: Boolean, onConfirm: () -> Unit) {
    // The padding comes after fillMaxWidth, so it insets the content inside the full width.
    // Entries are spaced 8 dp apart.
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // permissions is a List<*>, so each entry is shown through toString(). An empty list
        // leaves only the button, or nothing at all when showButton is false.
        permissions.forEach { Text(it.toString()) }
        if (showButton) Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text(androidx.compose.ui.res.stringResource(kr.landebex.solroro.R.string.confirm)) }
    }
}
