/*
 * Asks in a Material3 alert whether to wear a badge, naming the badge in the message. The caller
 * owns both callbacks, so this composable neither wears the badge nor closes itself.
 */
package app.badge

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.model3.ProfileBadgeItem
import kr.landebex.solroro.R

/** The badge sheet's ask before [badge] is worn: Wear confirms, Cancel (or outside) closes. */
@Composable
fun EquipConfirmDialog(badge: ProfileBadgeItem, onDismissRequest: () -> Unit, onConfirm: () -> Unit) {
    // Cancel and a tap outside both call onDismissRequest, so the caller cannot tell them apart;
    // onConfirm does not also dismiss.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(R.string.mybadge_badge_sheet_popup_title)) },
        text = { Text(stringResource(R.string.mybadge_badge_equip_confirm, badge.name)) },
        confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.mybadge_badge_sheet_wear)) } },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.cancel)) } },
    )
}
