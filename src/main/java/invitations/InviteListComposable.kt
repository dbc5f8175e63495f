/*
 * Shows an invitation dialog with the invite code as its title and one text line per item, using
 * button content the caller supplies. The dialog holds no state, so it closes only when the caller
 * stops composing it, usually after onDismiss. JvmName makes Java callers see this file's
 * functions on a class named InviteListComposable.
 */
@file:JvmName("InviteListComposable")

package invitations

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

/** The invitation dialog (its compiled restart lambda is app.community.moderation.InviteDialogAction): the code, the invitees, and the two button slots. */
@Composable
fun CommunityInvitationActions(
    modifier: Modifier = Modifier, inviteCode: Long, items: List<*>, onDismiss: () -> Unit,
    confirmButton: @Composable () -> Unit, dismissButton: @Composable () -> Unit,
) {
    // The code is shown as a plain decimal number, for example 123456. Items of any type show
    // their toString, and a null item shows as "null".
    androidx.compose.material3.AlertDialog(
        onDismissRequest = onDismiss, modifier = modifier, confirmButton = confirmButton, dismissButton = dismissButton,
        title = { Text(inviteCode.toString()) },
        text = { Column { items.forEach { Text(it.toString()) } } },
    )
}
