/*
 * Keeps the phone number, the typed code and their checks in one state flow, and talks to the
 * server in two steps. requestAuthCode asks for a code for the current number, then verifyAuthCode
 * sends the typed code with that number. Each result either moves phoneAuthState on
 * (CodeRequested, then Success) or sets a wrong-code or network flag, and the typed code's length
 * decides isAuthCodeComplete.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsorderform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.CodeRequested
import app.actions.Success
import app.error.InvalidAuthCodeException
import app.payment.ui.NetworkErrorState
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.obritec.payment.PhoneAuthUiState
import app.ui2.PhoneNumberValidator

/**
 * The order form's phone check: the server sends a code to the number, and the code typed verifies it.
 * The initial state starts with an empty phone number for region "KR".
 */
class GoodsPhoneAuthViewModel(
    yourRemoteSource: FavoriteArtistRepository,
    isValidPhoneNumberUseCase: PhoneNumberValidator,
) : ViewModel() {

    /**
     * Only the code request is tracked here, so a repeated request replaces the pending one, while
     * verification runs untracked.
     */
    var phoneAuthJob: Job? = null

    val yourRemoteSource: FavoriteArtistRepository = yourRemoteSource
    val isValidPhoneNumberUseCase: PhoneNumberValidator = isValidPhoneNumberUseCase

    val _uiState = MutableStateFlow(PhoneAuthUiState())
    val uiState = _uiState.asStateFlow()

    fun updatePhoneNumber(phoneNumber: String) = _uiState.update {
        it.copy(phoneNumber = phoneNumber, isValidPhoneNumber = isValidPhoneNumberUseCase.isValidNumber(phoneNumber, "KR"))
    }

    fun updateAuthenticationCode(code: String) = _uiState.update {
        // The code counts as complete only at exactly authCodeSize characters: with a size of 6,
        // "12345" is not complete and "123456" is. Any edit also clears the wrong-code mark.
        it.copy(authenticationCode = code, isAuthCodeComplete = code.length == it.authCodeSize, isWrongCode = false)
    }

    fun requestAuthCode() {
        phoneAuthJob?.cancel()
        phoneAuthJob = viewModelScope.launch {
            // The number is sent as held in state, whether or not isValidPhoneNumber is true.
            val result = yourRemoteSource.requestAuthCode(_uiState.value.phoneNumber)
            _uiState.update {
                if (result.isSuccess) it.copy(phoneAuthState = CodeRequested.instance, networkErrorState = NetworkErrorState.None)
                else it.copy(networkErrorState = NetworkErrorState.Network)
            }
        }
    }

    fun verifyAuthCode() {
        viewModelScope.launch {
            val state = _uiState.value
            val result = yourRemoteSource.verifyAuthCode(state.authenticationCode, state.phoneNumber)
            _uiState.update {
                // An InvalidAuthCodeException only marks the code wrong and leaves phoneAuthState
                // as it was; any other failure counts as a network error.
                when (result.exceptionOrNull()) {
                    null -> it.copy(phoneAuthState = Success.instance)
                    is InvalidAuthCodeException -> it.copy(isWrongCode = true)
                    else -> it.copy(networkErrorState = NetworkErrorState.Network)
                }
            }
        }
    }
}
