/*
 * Lays out the close-community screen: a scrolling column above a fixed row holding cancel and
 * close buttons. The scrolling column holds the guide's heading, the community's picture, name and
 * date badge, the guide text and a consent row. The composable keeps no state: the consent check
 * and whether close is enabled come from the caller, and every tap goes back through the
 * callbacks. MessageDialog shows a one-button alert through showTextAlertDialog.
 */
package app.community.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.background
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
 * The close screen's body (app/community4/ConsentContent.kt's branch 0): the guide's heading, the
 * community's picture beside its name and opening date, what closing means, the consent row, and cancel beside the close
 * button, which the consent enables. [title] is the picture's url, [description] the community's name.
 */
@Composable
fun CloseCommunityContent(
    modifier: Modifier, title: String, description: String, closeInfo: Instant, isConsentChecked: Boolean, isCloseEnabled: Boolean,
    onConsentToggle: (Boolean) -> Unit, onCancelClick: () -> Unit, onCommunityClose: () -> Unit,
) {
    // The outer column does not scroll; only the inner one does, so the button row stays pinned at
    // the bottom.
    Column(modifier.fillMaxWidth()) {
        // weight(1f) gives the scrolling part all the height left after the button row. Without
        // it, a long guide would push the buttons off screen.
        Column(Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 20.dp)) {
            Text(stringResource(R.string.guide_close), fontSize = 20.sp, style = AppTheme.typography.heading)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The picture is loaded from title as the image model and shown as a 60dp square
                // with 8dp rounded corners.
                AsyncImage(model = title, contentDescription = null, modifier = Modifier.size(60.dp).clip(RoundedCornerShape(8.dp)))
                Spacer(Modifier.width(10.dp))
                Column {
                    Text(description, fontSize = 20.sp, textAlign = TextAlign.Center, style = AppTheme.typography.title)
                    Spacer(Modifier.height(6.dp))
                    Box(Modifier.background(AppTheme.colors.backgroundSecondary, RoundedCornerShape(10.dp)).padding(horizontal = 14.dp, vertical = 1.dp)) {
                        // closeInfo is formatted with the Date3 pattern and placed into the
                        // open_date_community string, inside a rounded secondary-colored badge.
                        Text(formattedStringResource(R.string.open_date_community, formatDate(closeInfo, DatePattern.Date3)), style = AppTheme.typography.caption, color = AppTheme.colors.textSecondary)
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
            // The explanation of what closing means comes from showGuideContent, between the
            // header and the consent row.
            showGuideContent()
            Spacer(Modifier.height(10.dp))
            // The whole 40dp row is toggleable, so a tap anywhere on it flips the consent and
            // reports the new value through onConsentToggle.
            Row(Modifier.fillMaxWidth().height(40.dp).toggleable(value = isConsentChecked, onValueChange = onConsentToggle), verticalAlignment = Alignment.CenterVertically) {
                // onCheckedChange is null, so the checkbox takes no clicks of its own and only
                // mirrors isConsentChecked. The row handles the tap.
                Checkbox(checked = isConsentChecked, onCheckedChange = null)
                Spacer(Modifier.width(14.dp))
                Text(stringResource(R.string.consent_checked), style = AppTheme.typography.body)
            }
        }
        // Both buttons take weight(1f), which splits the width evenly with an 8dp gap between
        // them.
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onCancelClick, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
            // The close button's enabled state comes only from isCloseEnabled; the caller decides
            // how that follows the consent.
            Button(onClick = onCommunityClose, enabled = isCloseEnabled, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.community_close)) }
        }
    }
}

/** A titled message with one OK (showCommunityScreen's dialogs); OK, back or an outside tap call [onConfirm]. */
@Composable
fun MessageDialog(title: String, message: String, onConfirm: () -> Unit) = showTextAlertDialog(title = title, text = message, onDismissRequest = onConfirm)
