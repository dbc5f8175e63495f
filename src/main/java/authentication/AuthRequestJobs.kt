package authentication

import androidx.lifecycle.viewModelScope
import app.actions.CodeRequested
import app.actions.Success
import app.error2.Exceed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel

/**
 * AuthActionHandler's code request (modes 0 and 1): the server sends a code to the number in the
 * chosen country (GET auth); the code's three-minute countdown then runs, a former one cancelled. A refusal
 * for too many codes shows the request-limit dialog instead of the network error.
 */
class AuthCodeRequestJob(private val viewModel: AuthenticationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        val country = state.selectedCountry ?: return
        viewModel.phoneRepository.updateArtistStatus(country, state.phoneNumber)
            .onFailure { e ->
                // Past the server's count of codes (its limit, as LimitExceeded carries it): the limit
                // dialog with that count, asking again stays possible.
                if (e is Exceed) viewModel.mutableState.update { it.copy(isResendEnabled = true, showRequestLimitDialog = true, requestLimitCount = e.limit) }
                else AuthenticationViewModel.handleFailure(viewModel)
            }
            .onSuccess {
                viewModel.mutableState.update { it.copy(authCodeStatus = CodeRequested.instance, showAuthCodeRequestToast = true, authenticationCode = "") }
                viewModel.verificationJob?.cancel()
                viewModel.verificationJob = viewModel.viewModelScope.launch(block = AuthCountdownTimer(viewModel))
            }
    }
}

/**
 * AuthActionHandler's authentication (mode 3): the server checks the code (POST auth) and answers
 * the user's server, which the repository stores; the step is then done.
 */
class AuthPhoneRequestJob(private val viewModel: AuthenticationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.uiState.value
        viewModel.phoneRepository.refreshArtistThemes(state.authenticationCode, state.phoneNumber)
            .onFailure { AuthenticationViewModel.handleFailure(viewModel) }
            .onSuccess {
                viewModel.verificationJob?.cancel()
                viewModel.verificationJob = null
                viewModel.mutableState.update { it.copy(authCodeStatus = Success.instance, isLoading = false) }
            }
    }
}
