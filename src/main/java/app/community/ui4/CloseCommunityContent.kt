package app.community.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.screens2.showTextAlertDialog
import app.ui.theme.AppTheme
import coil.compose.AsyncImage
import dates.formatDate
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import app.ui.compose2.DateTimeFormat as DatePattern

/** The close screen's title (showConsentCard's top bar). */
@Composable
fun CloseCommunityTitle() = Text(stringResource(R.string.close_community))

/**
 * The close screen's body (written from showConsentCard's call): the community's picture, name and opening date, what
 * closing means, the consent box, and cancel beside the close button, which the consent enables.
 */
@Composable
fun CloseCommunityContent(
    modifier: Modifier, title: String, description: String, closeInfo: Instant, isConsentChecked: Boolean, isCloseEnabled: Boolean,
    onConsentToggle: (Boolean) -> Unit, onCancelClick: () -> Unit, onCommunityClose: () -> Unit,
) {
    Column(modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            AsyncImage(model = title, contentDescription = null, modifier = Modifier.size(56.dp).clip(RoundedCornerShape(14.dp)))
            Column {
                Text(description, style = AppTheme.typography.title)
                Text(formattedStringResource(R.string.open_date_community, formatDate(closeInfo, DatePattern.Date3)), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
            }
        }
        Text(stringResource(R.string.close_community_guide), style = AppTheme.typography.body)
        showGuideContent()
        Row(Modifier.toggleable(value = isConsentChecked, onValueChange = onConsentToggle), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = isConsentChecked, onCheckedChange = null)
            Text(stringResource(R.string.close_community_agree), style = AppTheme.typography.bodySmall)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onCancelClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
            Button(onClick = onCommunityClose, enabled = isCloseEnabled, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.close_community_confirm)) }
        }
    }
}

/** A titled message with one OK (showCommunityScreen's dialogs); OK, back or an outside tap call [onConfirm]. */
@Composable
fun MessageDialog(title: String, message: String, onConfirm: () -> Unit) = showTextAlertDialog(title = title, text = message, onDismissRequest = onConfirm)
