@file:JvmName("CommunityUi")

package app.community6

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

/** A banner with a close button (its compiled restart lambda is app.ui.compose.WidgetRenderer, kind 0). */
@Composable
fun DismissibleBanner(modifier: Modifier, visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    Box(modifier.fillMaxWidth().background(Color(0xFFE8F0FE)), contentAlignment = Alignment.CenterEnd) {
        TextButton(onClick = onDismiss) { Text("\u2715") }
    }
}

/** A title bar with an optional subtitle (its compiled restart lambda is app.postform.VoteListContent, kind 0); bold when marked. */
@Composable
fun TitleBar(modifier: Modifier = Modifier, title: String, marked: Boolean, subtitle: String? = null) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Text(title, fontWeight = if (marked) androidx.compose.ui.text.font.FontWeight.Bold else null)
        if (subtitle != null) Text(subtitle)
    }
}
