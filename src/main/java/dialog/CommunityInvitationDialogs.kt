package dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kr.landebex.solroro.R

/** The popup of an invitation to a closed community (app/community/moderation InviteClosedComposables' title and body); its button calls [onDismiss]. */
@Composable
fun CommunityInvitationClosedDialog(onDismiss: () -> Unit) = InvitationPopup(R.string.invite_popup_closed_body, onDismiss)

/** The popup of a cancelled invitation (InvitePopupComposables' title and body). */
@Composable
fun CommunityInvitationCanceledDialog(onDismiss: () -> Unit) = InvitationPopup(R.string.invite_popup_cancel_body, onDismiss)

@Composable
private fun InvitationPopup(body: Int, onDismiss: () -> Unit) = AlertDialog(
    onDismissRequest = onDismiss,
    confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.confirm)) } },
    title = { Text(stringResource(R.string.invite_popup_cancel_title)) },
    text = { Text(stringResource(body)) },
)
