package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.landebex.solroro.R
import theme.AppTheme

/** A numbered step of a policy page: its number in a row before the title. */
@Composable
fun NumberedTitle(number: Int, title: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("$number.", color = AppTheme.colors.primary, style = AppTheme.typography.subtitle)
        Text(title, style = AppTheme.typography.subtitle)
    }
}

/**
 * A section's head (e.g. a delivery destination): its title and notice, and "Register" while nothing is
 * registered ([showRemoveSerialNumber] false), else "Change", enabled by [enabledSubmit].
 */
@Composable
fun RegisterOrReplaceHeader(
    title: String,
    notice: String,
    showRemoveSerialNumber: Boolean,
    enabledSubmit: Boolean,
    onRegisterClick: () -> Unit,
    onReplaceClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(title, style = AppTheme.typography.subtitle)
            Text(notice, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
        if (showRemoveSerialNumber) {
            TextButton(onClick = onReplaceClick, enabled = enabledSubmit) { Text(stringResource(R.string.payment_order_change)) }
        } else {
            TextButton(onClick = onRegisterClick) { Text(stringResource(R.string.section_register)) }
        }
    }
}
