package app.community3

import android.content.Context
import androidx.compose.runtime.State
import community.MemberRole
import kr.landebex.solroro.R
import app.community.screen.showFormattedToast

suspend fun ShowRoleChangeToastSuspend(
    context: Context,
    onSend: (receiverId: String, communityId: String) -> Unit,
    viewModel: BannedMemberViewModel,
    onComplete: suspend () -> Unit,
    onDelegate: () -> Unit,
    uiState: State<MemberManagementUiState>,
){
    // first() throws NoSuchElementException when events is empty, so call this only while an event
    // is queued.
    when (val event = uiState.value.events.first()) {
        is SendMessage -> {
            onSend(
                event.receiverId,
                event.communityId,
            )
            viewModel.consumeEvent()
        }

        is MemberStateChanged -> {
            val message = when (event.type) {
                MemberRole.Chief -> R.string.deputy_chief_has_been_appointed
                MemberRole.Revoke -> R.string.deputy_chief_has_been_fired
                MemberRole.Delegate -> R.string.delegated_as_a_chief
                MemberRole.Exit -> R.string.sent_out_from_the_community
            }
            context.showFormattedToast(message, )
            // onComplete runs before consumeEvent, so the event stays first while it suspends.
            onComplete()
            viewModel.consumeEvent()
            // Runs only for Delegate, after the toast and after the event is consumed.
            if (event.type == MemberRole.Delegate) {
                onDelegate()
            }
        }
    }
}
