/*
 * Asks the repository to register the selected country and phone number, then writes the outcome
 * into the view model's mutable state. A LimitExceeded error re-enables re-requesting and opens
 * the limit dialog with the reported limit. Any other error goes to handleError. On success the
 * screen moves to code input, a toast is flagged and the timer restarts.
 */
package app.auth.phoneverification

import androidx.lifecycle.viewModelScope
import app.error2.LimitExceeded
import app.util.flags.CodeInputState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountConnector(private val viewModel: VoteViewModel) {
    suspend fun connect() {
        // Without a selected country, nothing is registered and the state is left unchanged.
        val country = viewModel.state.value.selectedCountry ?: return
        val number = viewModel.state.value.phoneNumber

        viewModel.repository.register(country, number).also { result ->
            result.exceptionOrNull()?.also { error ->
                when (error) {
                    is LimitExceeded -> {
                        viewModel.mutableState.update {
                            it.copy(
                                enabledReRequestAuthCode = true,
                                showAuthCodeRequestingLimitDialog = true,
                                authCodeRequestingLimit = error.limit
                            )
                        }
                    }

                    else -> viewModel.handleError(error)
                }
            }

            if (result.isSuccess) {
                viewModel.mutableState.update {
                    it.copy(
                        phoneAuthState = CodeInputState,
                        showAuthCodeRequestToast = true,
                    )
                }

                // Cancelling first keeps a single timer coroutine running when a code is requested
                // again.
                viewModel.timerJob?.cancel()
                viewModel.timerJob = viewModel.viewModelScope.launch {
                    viewModel.timer()
                }
            }
        }
    }
}
