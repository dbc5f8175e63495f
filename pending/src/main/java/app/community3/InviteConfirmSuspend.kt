package app.community3

import android.content.Context
import androidx.compose.runtime.State
import app.toast.showToast
import kr.landebex.solroro.R

/**
 * Handles the latest invite event: either opens the selected target, or cancels
 * the invite and shows a toast. The events are cleared afterwards in both cases.
 */
suspend fun InviteConfirmSuspend(
    cancelInvite: suspend () -> Unit,
    context: Context,
    inviteViewModel: InviteViewModel,
    processState: (String, String) -> Unit,
    inviteDialogState: State<InvitedUserUiState>,
) {
    // Only the newest event is acted on, and clearEvents then drops the rest. An empty list or any
    // other event type throws.
    when (val event = inviteDialogState.value.data.lastOrNull()) {
        is TextBlock -> {
            processState(event.groupPostId, event.groupPostCommentId)
            inviteViewModel.clearEvents()
        }
        RecoveryPlan -> {
            // If cancelInvite throws, neither the toast nor clearEvents runs.
            cancelInvite()
            context.showToast(R.string.community_invite_cancel)
            inviteViewModel.clearEvents()
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
