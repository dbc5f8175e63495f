/*
 * Phone authentication screen. showPhoneAuthScreen collects the view model's uiState and passes
 * each field, together with view-model method references, down to showPhoneAuthContent. That
 * composable lays out the top bar, a scrolling form and a pinned confirm button. Two effects react
 * to the state. One watches phoneAuthState and, on Verified, shows the success toast and
 * navigates. The other hands the head of the error list to handleError and then removes it from
 * the view model's state, so queued errors are handled one per pass.
 */
package app.ui.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.community.auth.PhoneAuthentication
import app.model.AppCountry
import app.phoneauth.PhoneAuthDefaults
import app.phoneauth.PhoneAuthViewModel
import app.util.flags.CodeInputState
import button.BottomButton
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.compose.viewmodel.koinViewModel
import systembar.ApplySystemBarStyle
import toast.showFormattedToast

/**
 * The other version's phone authentication (PhoneAuthNavRoute): the form over [PhoneAuthViewModel]; once the code is verified, the success toast and
 * [onNavigationClick]. The view model's errors go to [handleError] one at a time, oldest first.
 */
@Composable
fun showPhoneAuthScreen(
    viewModel: PhoneAuthViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    ApplySystemBarStyle()
    // Delegating with `by` recomposes this screen whenever the view model publishes a new uiState.
    val uiState by viewModel.uiState.collectAsState()
    // A null selectedCountry falls back to a default AppCountry(), so the form always has a
    // country. Request and resend both call requestAuthenticationCode. The confirm button and the
    // form's own authentication click both call requestAuthentication.
    showPhoneAuthContent(
        onNavigationClick = onNavigationClick,
        phoneAuthState = uiState.phoneAuthState,
        showAuthCodeRequestToast = uiState.showAuthCodeRequestToast,
        phoneNumber = uiState.phoneNumber,
        authCode = uiState.authenticationCode,
        canRequestAuthCode = uiState.canRequestAuthCode,
        canReRequestAuthCode = uiState.canReRequestAuthCode,
        showAuthCodeRequestingLimitDialog = uiState.showAuthCodeRequestingLimitDialog,
        authCodeRequestingLimit = uiState.authCodeRequestingLimit,
        authRemainingTime = uiState.authRemainingTime,
        isAuthCodeComplete = uiState.isAuthCodeComplete,
        selectedCountry = uiState.selectedCountry ?: AppCountry(),
        onPhoneNumberChange = viewModel::onPhoneNumberChange,
        onAuthCodeChange = viewModel::onAuthCodeChange,
        onRequestAuthCode = viewModel::requestAuthenticationCode,
        onResendAuthCode = viewModel::requestAuthenticationCode,
        onLimitDialogShown = viewModel::onAuthCodeRequestingLimitDialogShown,
        onConfirmClick = viewModel::requestAuthentication,
        onToastShown = viewModel::authCodeRequestToastShown,
    )
    val context = LocalContext.current
    // Keyed on phoneAuthState, so the toast and navigation run once per state change. A
    // recomposition that still holds the same Verified state does not repeat them.
    LaunchedEffect(uiState.phoneAuthState) {
        // Only a verified code completes the screen.
        if (uiState.phoneAuthState is CodeInputState.Verified) {
            showFormattedToast(context, R.string.auth_success)
            onNavigationClick()
        }
    }
    // Only the head is taken, so several errors are handled across successive compositions. With
    // [A, B], A is handled and dropped, the state update recomposes, and B becomes the key of a
    // new effect.
    val error = uiState.errors.firstOrNull()
    if (error != null) {
        // The effect is keyed on the error object itself. A recomposition that happens before the
        // drop lands keeps the same key and does not call handleError again for that error.
        LaunchedEffect(error) {
            // Handed on before it is dropped; the head of the list is the oldest error.
            handleError(error)
            // update applies the drop to the current state, so an error appended while handleError
            // ran survives. Only the head is removed.
            viewModel.stateFlow.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}

/** The screen's bar (back and the title), the form, and the confirm button that verifies a complete code. */
@Composable
fun showPhoneAuthContent(
    onNavigationClick: () -> Unit,
    phoneAuthState: CodeInputState,
    showAuthCodeRequestToast: Boolean,
    phoneNumber: String,
    authCode: String,
    canRequestAuthCode: Boolean,
    canReRequestAuthCode: Boolean,
    showAuthCodeRequestingLimitDialog: Boolean,
    authCodeRequestingLimit: Int,
    authRemainingTime: String,
    isAuthCodeComplete: Boolean,
    selectedCountry: AppCountry,
    onPhoneNumberChange: (String, Boolean) -> Unit,
    onAuthCodeChange: (String) -> Unit,
    onRequestAuthCode: () -> Unit,
    onResendAuthCode: () -> Unit,
    onLimitDialogShown: () -> Unit,
    onConfirmClick: () -> Unit,
    onToastShown: () -> Unit,
) {
    Column {
        // The title slot calls the defaultStyle composable lambda directly, passing the current
        // composer and a changed mask of 0.
        SolroroTopAppBar(title = { PhoneAuthDefaults.defaultStyle.invoke(currentComposer, 0) }, onNavigationClick = onNavigationClick)
        // weight(1f) gives the form all the height left between the bar and the button.
        // verticalScroll lets it scroll when less room is left, so the button stays at the bottom.
        Column(Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(24.dp))
            // The code length passed to the form is fixed at 6 here, while completeness comes from
            // the view model's isAuthCodeComplete.
            PhoneAuthentication(
                state = phoneAuthState,
                showAuthCodeRequestToast = showAuthCodeRequestToast,
                phoneNumber = phoneNumber,
                isRequestCodeEnabled = canRequestAuthCode,
                isRetryEnabled = canReRequestAuthCode,
                showAuthCodeRequestingLimitDialog = showAuthCodeRequestingLimitDialog,
                authCodeRequestLimit = authCodeRequestingLimit,
                authRemainingTime = authRemainingTime,
                selectedCountry = selectedCountry,
                onPhoneNumberChange = onPhoneNumberChange,
                authCode = authCode,
                authCodeLength = 6,
                isAuthCodeComplete = isAuthCodeComplete,
                onAuthCodeChange = onAuthCodeChange,
                onRequestCodeClick = onRequestAuthCode,
                onRetryClick = onResendAuthCode,
                authCodeRequestToastShown = onToastShown,
                onAuthCodeRequestingLimitDialogShown = onLimitDialogShown,
                onRequestAuthenticationClick = onConfirmClick,
            )
        }
        // The button is enabled only while the code is complete, and it triggers the same
        // requestAuthentication as the form's click.
        BottomButton(text = stringResource(R.string.confirm), enabled = isAuthCodeComplete, onClick = onConfirmClick)
    }
}
