/*
 * Requests an authentication code for the phone number currently held in the view model's state
 * and writes the outcome back into that state. On success the state is marked CodeRequested and a
 * fresh countdown timer becomes the view model's verificationJob; on failure either the
 * request-limit dialog is shown or the state is reset.
 */
package app.hilt

import androidx.lifecycle.viewModelScope
import app.error.Exceed
import app.actions.CodeRequested
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel
import kr.landebex.solroro.feature.mypage.profile.copy

class PhoneAuthSendCoroutine(
    private val viewModel: PhoneAuthViewModel,
) {
    suspend operator fun invoke() {
        // The number is read once before the request, so edits made while it is in flight do not
        // change which number is sent.
        val phoneNumber = viewModel.state.value.phoneNumber
        viewModel.repository.requestAuthCode(
            phoneNumber
        ).onSuccess {
            viewModel._state.update { prev ->
                prev.copy(
                    phoneAuthState = CodeRequested.instance,
                    isAuthFromUser = true
                )
            }
            // Cancelling first stops an earlier countdown from keeping on writing remaining time,
            // or later setting EXPIRED, alongside the new one.
            viewModel.verificationJob?.cancel()
            // The timer runs in the view model's scope, not this coroutine's, so it outlives this
            // call and ends with the view model or when the job is cancelled.
            viewModel.verificationJob = viewModel.viewModelScope.launch {
                PhoneAuthTimerCoroutine(viewModel)(this)
            }
        }.onFailure { t ->
            when (t) {
                is Exceed -> {
                    // When the request limit is hit (the server's 429 with its limit), requesting stays
                    // enabled and the limit dialog shows the count from the error.
                    viewModel._state.update { prev ->
                        prev.copy(
                            showAuthCodeRequestingLimitDialog = true,
                            enabledReRequestAuthCode = true,
                            authCodeRequestingLimit = t.limit
                        )
                    }
                }

                else -> PhoneAuthViewModel.resetState(viewModel)
            }
        }
    }
}
