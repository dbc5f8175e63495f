package app.community.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A form's full-width submit button with a text label. */
@Composable
fun ActionButton(text: String, enabled: Boolean, onClick: () -> Unit) =
    app.protocol.ActionButton(Modifier.fillMaxWidth().padding(16.dp), enabled = enabled, onClick = onClick) { Text(text) }
