/*
 * Handles the oldest event in uiState: a MemberStateChanged shows a toast picked by its type,
 * awaits onComplete and consumes the event through the view model. For Delegate it then calls
 * onDelegate.
 */
package app.community3

import android.content.Context
import androidx.compose.runtime.State
import app.community.MemberType as MemberRole
import kr.landebex.solroro.R
import kr.landebex.solroro.util.showToast

suspend fun ShowRoleChangeToastSuspend(
    context: Context,
    viewModel: BannedMemberViewModel,
    onComplete: suspend () -> Unit,
    onDelegate: () -> Unit,
    uiState: State<CommunityMemberUiState>,
){
    // first() throws NoSuchElementException on an empty list; events of other types are neither
    // shown nor consumed.
    when (val event = uiState.value.events.first()) {
        is MemberStateChanged -> {
            val message = when (event.type) {
                MemberRole.Chief -> R.string.deputy_chief_has_been_appointed
                MemberRole.Revoke -> R.string.deputy_chief_has_been_fired
                MemberRole.Delegate -> R.string.delegated_as_a_chief
                MemberRole.Exit -> R.string.sent_out_from_the_community
                MemberRole.Cancel -> R.string.community_invite_cancel
            }
            context.showToast(context.getString(message))
            onComplete()
            viewModel.consumeEvent()
            // Runs after consumeEvent, so the event is gone before onDelegate acts.
            if (event.type == MemberRole.Delegate) {
                onDelegate()
            }
        }
    }
}
