/*
 * Renders the inactive-ID screen for an InactiveIdFragment. InactiveIdHost provides the host
 * MainActivity as LocalActivity and applies the theme, and the content maps one collected UI state
 * onto the email button, two dialogs and a loading overlay. Clicks go back to the fragment or view
 * model as InactiveIdActionRef and InactiveIdClickAction objects chosen by case index.
 */
package inactive.screen

import account.LoginButton
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import component.ConfirmDialog
import component.TopBar
import dialog.ErrorDialog
import app.payment.ui.NetworkErrorState.Network
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.inactive.InactiveIdFragment
import loading.LoadingIndicator
import app.ui.theme.AppTheme
import kr.landebex.solroro.R

@Composable
private fun InactiveIdContent(fragment: InactiveIdFragment) {
    val viewModel = fragment.inactiveIdViewModel
    Box {
        // collectAsState recomposes on each new state, so dialog and loading visibility follow the
        // flow.
        val uiState by viewModel.uiStateFlow.collectAsState()
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
        ) {
            val title = fragment.getString(R.string.inactive_id_title)
            TopBar(
                title = title,
                onBackPressed = InactiveIdActionRef(fragment, 0),
            )
            // System back pops the back stack, just like the top bar's back action.
            BackHandler { fragment.findNavController().popBackStack() }
            // onChange (case 2) launches activateUser: isLoading turns true and the overlay shows,
            // and on success showActiveUserDialog turns true.
            LoginButton(
                email = uiState.email,
                onReselect = InactiveIdActionRef(fragment, 1),
                onChange = InactiveIdActionRef(viewModel, 2),
            )
            // Back press and outside clicks are turned off here, and onDismiss runs checkLogin.
            ConfirmDialog(
                title = stringResource(R.string.inactive_id_activated),
                showDialog = uiState.showActiveUserDialog,
                onDismiss = InactiveIdClickAction(fragment, 0),
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            )
            // Visible only while networkErrorState is Network. Retry only hides the dialog and
            // does not repeat a request.
            ErrorDialog(
                title = stringResource(R.string.inactive_id_network_error),
                isError = uiState.networkErrorState == Network,
                onRetry = InactiveIdClickAction(fragment, 1),
            )
        }
        // It is drawn after the Column inside the Box, so the indicator sits on top of the whole
        // screen.
        if (uiState.isLoading) {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }
    }
}

@Composable
private fun InactiveIdScreenWrapper(fragment: InactiveIdFragment) {
    AppTheme.Theme { InactiveIdContent(fragment = fragment) }
}

/**
 * requireActivity throws if the fragment is not attached, and the cast fails if the host is not a
 * MainActivity.
 */
@Composable
fun InactiveIdHost(fragment: InactiveIdFragment) {
    (fragment.requireActivity() as MainActivity).let { activity ->
        CompositionLocalProvider(LocalActivity provides activity) {
            InactiveIdScreenWrapper(fragment = fragment)
        }
    }
}
