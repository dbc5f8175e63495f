/*
 * Requests an auth code for the phone number in the current UI state. On success it marks the code
 * as sent, shows the request toast and starts a new countdown. Any earlier countdown job is
 * cancelled first, so only one countdown writes to the state.
 */
package app.phoneauth

import androidx.lifecycle.viewModelScope
import app.error.Exceed as LimitExceeded
import app.repository.FavoriteArtistRepository
import app.util.flags.CodeInputState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PhoneNumberRequester(private val viewModel: PhoneAuthViewModel) {
    suspend fun run() {
        val phoneNumber = viewModel.uiState.value.phoneNumber
        (viewModel.dataSource as FavoriteArtistRepository)
            .requestAuthCode(phoneNumber = phoneNumber)
            .onFailure {
                // When the request limit is hit, the limit dialog is shown with the returned limit
                // and re-request stays enabled. The return ends run, so this failure skips the
                // generic error handling below.
                if (it is LimitExceeded) {
                    viewModel.stateFlow.update { value ->
                        value.copy(
                            _enabledReRequestAuthCode = true,
                            showAuthCodeRequestingLimitDialog = true,
                            authCodeRequestingLimit = it.limit
                        )
                    }
                    return
                }
                viewModel.handleError(it)
            }.onSuccess {
                viewModel.stateFlow.update {
                    it.copy(phoneAuthState = CodeInputState.Sent, showAuthCodeRequestToast = true)
                }
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch { AuthCodeCountdown(viewModel).run() }
            }
    }
}
