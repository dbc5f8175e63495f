package app.hilt

import app.error.AuthCodeExpiredException
import app.error.InvalidAuthCodeException
import app.phoneauth.AwaitingAuthCode
import app.phoneauth.PhoneAuthFailure
import app.actions.Success
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel

class PhoneAuthVerifyCoroutine(
    private val viewModel: PhoneAuthViewModel,
) {
    suspend operator fun invoke() {
        // The code and phone number are read from the current UI state at call time, not passed
        // in.
        viewModel.repository.verifyAuthCode(
            viewModel.uiState.value.authenticationCode,
            viewModel.uiState.value.phoneNumber,
        ).onSuccess {
            viewModel.mutableUiState.update { prev->
                prev.copy(
                    authState = Success,
                    isAuthCodeComplete = true
                )
            }
            // Cancel the countdown so it cannot later overwrite Success with EXPIRED.
            viewModel.timerJob?.cancel()
            viewModel.timerJob = null
        }.onFailure { t ->
            // 각 예외 클래스 처리 보강
            val authStateResult = when (t) {
                is AuthCodeExpiredException -> PhoneAuthFailure.EXPIRED
                is InvalidAuthCodeException -> PhoneAuthFailure.INVALID
                else -> {
                    // Errors other than expired or invalid code leave the state at
                    // AwaitingAuthCode, so the current code can still be submitted.
                    viewModel.handleUnexpectedError()
                    AwaitingAuthCode
                }
            }
            viewModel.mutableUiState.update { prev->
                prev.copy(authState = authStateResult)
            }
        }
    }
}
