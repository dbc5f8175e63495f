package app.communityresult

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.pagestate.CommunityStateChecked
import app.pagestate.CommunityViewModel
import communitydialog.CommunityBannedDialog

/**
 * The community access check's answers (CommunityViewModel.checkCommunityAccess): an accessible community opens its main
 * screen, a ban shows the banned dialog, other errors go to handleError; each is handled once.
 */
@Composable
fun ResultContent(viewModel: CommunityViewModel, navigateToCommunityMain: (String) -> Unit, handleError: (Throwable) -> Unit) {
    val state by viewModel.state.collectAsState()
    state.events.firstOrNull()?.let { event ->
        LaunchedEffect(event) {
            if (event is CommunityStateChecked) navigateToCommunityMain(event.communityId)
            viewModel.onEventHandled(event)
        }
    }
    state.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            if (error is Throwable) handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
    if (state.showCommunityBannedDialog) CommunityBannedDialog(viewModel::dismissBannedDialog)
}
