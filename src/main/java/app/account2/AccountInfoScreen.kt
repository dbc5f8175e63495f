/*
 * Draws the account info screen from FormViewModel's uiState. One-shot signals from the view model
 * are the event and the errors list. The screen handles each one inside a LaunchedEffect and then
 * calls eventHandled or errorShown, so the signal is cleared and does not act again. The logout
 * question is held as local remembered state. The manager's withdrawal popup follows the view
 * model's showOwnCommunityDialog flag.
 */
package app.account2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import popup.AlertPopup
import dialog.ConfirmDialog

/**
 * The other version's account info (AccountInfoNavRoute, over AccountInfoUiState): the
 * sign-in's e-mail, its provider's row (a tap asks, then logs out), the edit-info label and the withdrawal row (a community's
 * manager is told to hand the community on first; anyone else is handed on to the withdrawal).
 */
@Composable
fun AccountInfoScreen(
    viewModel: FormViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToWithdraw: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // This collects only while the lifecycle is at least STARTED, so the effects below do not run
    // while the screen is off-screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // This uses remember, not rememberSaveable, so an open logout question is lost on a
    // configuration change.
    var askLogout by remember { mutableStateOf(false) }
    // The effect is keyed on the event, so it restarts only when the event changes. EventHolder
    // passes through without doing anything.
    LaunchedEffect(state.event) {
        if (state.event == MultiRoleHolder) {
            navigateToWithdraw()
            // If the event were not cleared, re-entering composition with MultiRoleHolder still
            // set would navigate to the withdrawal again.
            viewModel.eventHandled()
        }
    }
    // Only the head of the list is handled at a time. Each different head error becomes a new key
    // and gets its own effect run.
    state.errors.firstOrNull()?.let { error ->
        LaunchedEffect(error) {
            handleError(error)
            viewModel.errorShown()
        }
    }
    Column(Modifier.fillMaxSize()) {
        SolroroTopAppBar(title = { Text(stringResource(R.string.profile_login_info)) }, onNavigationClick = onNavigationClick)
        Text(state.email, Modifier.padding(16.dp))
        // Taps are ignored while loading, so the logout question cannot be opened during a
        // request. The trailing () invokes the composable that LoginProviderContent returns.
        Column(Modifier.clickable(enabled = !state.isLoading) { askLogout = true }) { LoginProviderContent(state.loginMethodType, 0)() }
        Column(Modifier.padding(16.dp)) { AccountMenuContent.EDIT_INFO() }
        // No confirmation is asked here. checkOwnCommunity alone decides between raising the
        // manager popup and setting MultiRoleHolder.
        Column(Modifier.clickable { viewModel.checkOwnCommunity() }) { AccountMenuContent.WITHDRAWAL() }
    }
    if (askLogout) {
        // The flag is cleared before logout is called, so the dialog closes whatever logout does
        // next.
        ConfirmDialog(title = stringResource(R.string.logout), message = stringResource(R.string.login_info_sign_out_message),
            onDismissRequest = { askLogout = false }, onConfirmClick = {
                askLogout = false
                viewModel.logout()
            })
    }
    // The popup stays up as long as uiState holds the flag, so dismissal goes through the view
    // model.
    if (state.showOwnCommunityDialog) {
        AlertPopup(message = stringResource(R.string.login_info_manager_withdrawal), onDismissRequest = viewModel::dismissOwnCommunityDialog)
    }
}
