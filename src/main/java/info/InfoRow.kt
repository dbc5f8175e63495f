package info

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

/** A label with its value at the end of the row. */
@Composable
fun InfoRow(label: String, value: String) {
    Row {
        Text(label, Modifier.weight(1f), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body)
        Text(value, style = AppTheme.typography.body)
    }
}
