@file:JvmName("ComposeSupport")

package app.model4

import androidx.compose.material3.RadioButton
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

/** A selectable row (its compiled restart lambda is app.ui3.PageToolbarContent). */
@Composable
fun SelectableListItem(
    modifier: Modifier, enabled: Boolean, title: String, visible: Boolean, count: Long, checked: Boolean,
    selected: Boolean, onClick: () -> Unit,
) {
    if (!visible) return
    Row(modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected || checked, onClick = null, enabled = enabled)
        Text(title, Modifier.weight(1f).padding(start = 8.dp))
        Text(count.toString())
    }
}
