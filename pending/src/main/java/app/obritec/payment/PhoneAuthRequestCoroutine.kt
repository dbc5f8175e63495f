/*
 * Asks the repository for an auth code for the current phone number. On success it sets
 * CODE_REQUESTED and restarts the countdown job. A request-limit failure flags the limit and a
 * toast, and other failures reset the state.
 */
package app.obritec.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel

internal suspend fun GoodsPhoneAuthViewModel.requestPhoneAuth(): Unit {
    val result = repository.fetchCode(authStateFlow.value.phoneNumber)
    result.onFailure { e ->
        when (e) {
            is AuthCodeRequestLimitException -> {
                authState.update {
                    it.copy(
                        showAuthCodeRequestToast = true,
                        isAuthCodeRequestLimited = true,
                        authCodeRequestingLimit = e.limit,
                    )
                }
            }

            else -> {
                resetState()
            }
        }
    }
    result.onSuccess {
        authState.update {
            it.copy(
                phoneAuthState = PhoneAuthState.CODE_REQUESTED,
                isLoaded = true,
            )
        }
        // Cancels any countdown still running, so a re-request restarts the full three minutes and
        // does not leave two timers running.
        authJob?.cancel()
        authJob = viewModelScope.launch { runCountdown() }
    }
}
