/*
 * Lists the communities that invited the user, each row with a refuse and an approve button, and
 * sends the chosen answer through the view model. The screen reads viewModel.state for everything
 * it draws. Answers run in the view model's scope, so a request keeps going even if the screen
 * leaves composition. Answer events go to InviteResponseEffect and errors go one at a time to
 * InviteErrorHandlerJob. The closed and canceled dialogs each clear their own flag in _state.
 */
package app.community.moderation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dialog.CommunityInvitationCanceledDialog
import dialog.CommunityInvitationClosedDialog
import kr.landebex.solroro.R
import network.community.model.NetworkCommunityInvitation

/**
 * The communities that invited the user (CommunityInvitationNavRoute; app/community/moderation Invite*Composables are
 * its compiled pieces), each to accept or decline.
 */
@Composable
fun CommunityInvitationScreen(modifier: Modifier = Modifier, viewModel: InviteViewModel, onError: (Throwable) -> Unit) {
    // The State object itself is kept because InviteResponseEffect takes it whole; uiState below
    // only reads its current value for the layout.
    val state = viewModel.state.collectAsState()
    val uiState by state
    // An answer is sent only while no other is on its way (app/community7 CallbackAdapter kinds 12 and 13).
    val answer = { approve: Boolean, invitation: NetworkCommunityInvitation ->
        if (!viewModel.state.value.isStatusRequesting) viewModel.viewModelScope.launch {
            // The ids are turned into strings for the request coroutines.
            val communityId = invitation.communityId.toString()
            val id = invitation.id.toString()
            // Approve builds ApproveRequestCoroutine and refuse builds RejectRequestCoroutine;
            // either one is then invoked with the launched coroutine as its scope.
            if (approve) ApproveRequestCoroutine(viewModel, communityId, id)(this) else RejectRequestCoroutine(viewModel, communityId, id)(this)
        }
    }
    Column(modifier.fillMaxSize()) {
        Text(stringResource(R.string.community_invitation), Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            // The empty row needs both an empty list and no running refresh, so it is not shown
            // while a refresh is loading.
            if (uiState.invitations.isEmpty() && !uiState.isRefreshing) item { with(EmptyInvitationItem) { invoke() } }
            // Entries that are not NetworkCommunityInvitation are skipped: a list of three holding
            // one other object shows two rows.
            items(uiState.invitations.filterIsInstance<NetworkCommunityInvitation>()) { invitation ->
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // The weight gives the name all the width the two buttons leave, so the
                    // buttons stay at the row's end.
                    Text(invitation.name, Modifier.weight(1f))
                    OutlinedButton({ answer(false, invitation) }) { Text(stringResource(R.string.refuse)) }
                    Button({ answer(true, invitation) }) { Text(stringResource(R.string.approval)) }
                }
            }
        }
    }
    // Loaded once while the screen stays in composition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // The answers' toasts, one event at a time; errors go to onError one at a time.
    if (uiState.events.isNotEmpty()) InviteResponseEffect(LocalContext.current, viewModel, state)
    // Only the head of the errors list is handled; since the error is the key, the effect starts
    // again once the head changes to the next error.
    uiState.errors.firstOrNull()?.let { LaunchedEffect(it, block = InviteErrorHandlerJob(onError, it, viewModel, null) as suspend CoroutineScope.() -> Unit) }
    // Each popup clears its flag when dismissed (app/state3/ActionReference.kt's dismiss actions).
    if (uiState.showCommunityInvitationClosedDialog) CommunityInvitationClosedDialog { viewModel._state.update { it.copy(showCommunityInvitationClosedDialog = false) } }
    // copy changes only this flag and keeps the rest of the state as it was.
    if (uiState.showCommunityInvitationCancelDialog) CommunityInvitationCanceledDialog { viewModel._state.update { it.copy(showCommunityInvitationCancelDialog = false) } }
}
