package app.community.join

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.community.screen.showFormattedToast
import kr.landebex.solroro.R

@Composable
internal fun JoinResultEffect(
    context: Context,
    viewModel: CommunityJoinViewModel,
    onJoined: () -> Unit,
    onAccepted: () -> Unit,
    stateFlow: CommunityJoinStateUiState
) {
    // Reruns whenever the event list changes. It handles only the head, and consuming it changes
    // the key, which brings up the next event; the list starts empty.
    LaunchedEffect(stateFlow.events) {
        val event = stateFlow.events.firstOrNull() ?: return@LaunchedEffect
        when (event) {
            Joined -> {
                context.showFormattedToast(R.string.joined_community)
                // The event is consumed before the callback, so it is handled only once.
                viewModel.consumeEvent()
                onJoined()
            }

            Accepted -> {
                context.showFormattedToast(R.string.community_application_accepted)
                viewModel.consumeEvent()
                onAccepted()
            }
        }
    }
}
