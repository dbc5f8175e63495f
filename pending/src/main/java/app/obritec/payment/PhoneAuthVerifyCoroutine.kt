/*
 * Sends the entered code with the phone number to repository.saveKeyValue. Success marks the state
 * VERIFIED and stops the countdown, while each failure type maps to its own phoneAuthState.
 */
package app.obritec.payment

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsPhoneAuthViewModel

internal suspend fun GoodsPhoneAuthViewModel.verifyPhoneAuth(): Unit {
    val result = repository.saveKeyValue(
        authStateFlow.value.authenticationCode,
        authStateFlow.value.phoneNumber,
    )
    result.onFailure {
        val state = when (it) {
            is NetworkException -> {
                PhoneAuthState.EXPIRED
            }

            is ServerException -> {
                PhoneAuthState.SERVER_ERROR
            }

            else -> {
                // The reset runs first, then the update below sets CODE_REQUESTED on top of the
                // reset state.
                resetState()
                PhoneAuthState.CODE_REQUESTED
            }
        }

        authState.update {
            it.copy(
                phoneAuthState = state,
            )
        }
    }
    result.onSuccess {
        authState.update {
            it.copy(
                phoneAuthState = PhoneAuthState.VERIFIED,
                isAuthCodeComplete = true,
            )
        }
        authJob?.cancel()
        // Cleared so that a later request finds no job to cancel.
        authJob = null
    }
}
