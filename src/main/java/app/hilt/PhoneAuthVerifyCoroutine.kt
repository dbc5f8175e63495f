/*
 * Submits the entered code together with the phone number from the view model's state and records
 * the outcome as the phone auth state. Success stops the countdown started by
 * PhoneAuthSendCoroutine, while an expired or invalid code is reported as the matching failure
 * state and leaves the countdown running.
 */
package app.hilt

import app.error.AuthCodeExpiredException
import app.error.InvalidAuthCodeException
import app.actions.CodeRequested
import app.phoneauth.PhoneAuthFailure
import app.actions.Success
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel
import kr.landebex.solroro.feature.mypage.profile.copy

class PhoneAuthVerifyCoroutine(
    private val viewModel: PhoneAuthViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.verifyAuthCode(
            viewModel.state.value.authenticationCode,
            viewModel.state.value.phoneNumber,
        ).onSuccess {
            viewModel._state.update { prev->
                prev.copy(
                    phoneAuthState = Success.instance
                )
            }
            // Stopping the countdown keeps it from later replacing Success with EXPIRED; setting
            // null records that no timer is active.
            viewModel.verificationJob?.cancel()
            viewModel.verificationJob = null
        }.onFailure { t ->
            // 각 예외 클래스 처리 보강
            val authStateResult = when (t) {
                is AuthCodeExpiredException -> PhoneAuthFailure.EXPIRED
                is InvalidAuthCodeException -> PhoneAuthFailure.INVALID
                else -> {
                    // Errors other than expired or invalid code leave the state at
                    // CodeRequested, so the current code can still be submitted.
                    PhoneAuthViewModel.resetState(viewModel)
                    // resetState runs first, and the update below then sets phoneAuthState to
                    // CodeRequested, replacing whatever value the reset left there.
                    CodeRequested.instance
                }
            }
            // All three failure kinds end with this single write of the chosen state.
            viewModel._state.update { prev->
                prev.copy(phoneAuthState = authStateResult)
            }
        }
    }
}
