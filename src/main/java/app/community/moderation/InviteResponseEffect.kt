/*
 * Shows one toast per queued invite response, oldest first, and asks the view model to dequeue
 * each response after its toast.
 */
package app.community.moderation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import kr.landebex.solroro.R
import toast.showFormattedToast

@Composable
fun InviteResponseEffect(
    context: Context,
    viewModel: InviteViewModel,
    state: State<CommunityInvitationUiState>
) {

    // Keyed on the events list, so dequeuing changes the key and relaunches the effect for the
    // next event; first() requires a non-empty list.
    LaunchedEffect(state.value.events) {
        when (state.value.events.first()) {
            InviteAcceptAction -> {
                showFormattedToast(context, R.string.community_invite_accept)
                viewModel.dequeueMessage()
            }

            InviteRejectAction -> {
                showFormattedToast(context, R.string.community_invite_reject)
                viewModel.dequeueMessage()
            }
        }
    }
}
