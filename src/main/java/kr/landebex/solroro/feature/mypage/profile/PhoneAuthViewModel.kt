/*
 * Runs a phone verification flow as one immutable state that moves from number input to a
 * requested code and then to success or failure. Editing the number validates it against the
 * selected country. Once a code was requested or failed, editing also returns the flow to input
 * and cancels the tracked verification job. Sending, verifying and the initial profile load each
 * run as coroutines that receive this view model and update its state. The extension at the end
 * rebuilds the state with any of its fifteen fields replaced.
 */
package kr.landebex.solroro.feature.mypage.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.CodeRequested
import app.actions.InputPhoneNumber
import app.actions.Success
import app.repository.FavoriteArtistRepository
import domain.MemberRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import networkerror.NetworkErrorState
import app.actions.PhoneVerificationState
import app.phoneauth.PhoneAuthFailure
import app.model2.AppCountry
import app.model2.PageType
import app.hilt.PhoneAuthProfileLoader
import app.hilt.PhoneAuthSendCoroutine
import app.hilt.PhoneAuthUiState
import app.hilt.PhoneAuthVerifyCoroutine
import usecase.IsValidPhoneNumberUseCase

class PhoneAuthViewModel(
    repository: FavoriteArtistRepository,
    val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {

    /**
     * Set back to null after cancellation in updatePhoneNumber, so null means no job is tracked.
     */
    var verificationJob: Job? = null

    val repository: MemberRepository = repository

    /**
     * Initial values are an empty country list, a placeholder country, the input step, an empty
     * code with code size 6, a request limit of 0 and no error.
     */
    val _state = MutableStateFlow(
        PhoneAuthUiState(
            emptyList<AppCountry>(),
            AppCountry("", "", "", "", 0x1f),
            false,
            InputPhoneNumber.instance,
            false,
            "",
            false,
            false,
            false,
            0,
            "",
            6,
            "",
            false,
            NetworkErrorNone
        )
    )
    val state = _state.asStateFlow()

    /**
     * Shares the repository's page type only while the screen collects it, starting from Unknown.
     * Upstream collection stops once the last subscriber leaves.
     */
    val timer = repository.pageType.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        PageType.Unknown
    )

    init {
        viewModelScope.launch { PhoneAuthProfileLoader(this@PhoneAuthViewModel)(this) }
    }

    fun clearError() {
        _state.update { it.copy(showAuthCodeRequestingLimitDialog = false) }
    }

    /**
     * Sets the error to none, the opposite of resetState, which marks it shown.
     */
    fun resetVerification() {
        _state.update { it.copy(networkErrorState = NetworkErrorNone) }
    }

    fun updateCode(code: String) {
        _state.update { it.copy(authenticationCode = code) }
    }

    /**
     * Replaces whatever step is current, a failure included, with CodeRequested.
     */
    fun clearCodeError() {
        _state.update { it.copy(phoneAuthState = CodeRequested.instance) }
    }

    fun clearSendError() {
        _state.update { it.copy(showAuthCodeRequestToast = false) }
    }

    fun updatePhoneNumber(number: String) {
        // The step is read once on entry, so both checks below see that same step even after the
        // first update has run.
        val authStep = state.value.phoneAuthState
        // After success the number is frozen: typing leaves both the number and its validity
        // unchanged.
        if (authStep != Success.instance) {
            _state.update {
                it.copy(
                    phoneNumber = number,
                    isValidPhoneNumber = isValidPhoneNumberUseCase(number, state.value.selectedCountry.countryCode)
                )
            }
        }
        // Editing the number after a code was requested restarts the flow
        if (authStep == CodeRequested.instance || authStep is PhoneAuthFailure) {
            // Example: at CodeRequested, typing a digit first stores the number and its validity,
            // then this block moves the step back to InputPhoneNumber and empties the entered code
            // and the remaining-time text.
            _state.update {
                it.copy(
                    phoneAuthState = InputPhoneNumber.instance,
                    showAuthCodeRequestToast = false,
                    authenticationCode = "",
                    authRemainingTime = ""
                )
            }
            // The job belongs to the abandoned request, so it is cancelled and forgotten together
            // with the step reset.
            verificationJob?.cancel()
            verificationJob = null
        }
    }

    fun sendCode() {
        viewModelScope.launch { PhoneAuthSendCoroutine(this@PhoneAuthViewModel)() }
    }

    fun verifyCode() {
        viewModelScope.launch { PhoneAuthVerifyCoroutine(this@PhoneAuthViewModel)() }
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: PhoneAuthViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}

/** The data-class copy of the Java state (its derived flags follow from the new values). */
fun PhoneAuthUiState.copy(
    countries: List<*> = this.countries,
    selectedCountry: AppCountry = this.selectedCountry,
    enabledCountryCallingCodeSelector: Boolean = this.enabledCountryCallingCodeSelector,
    phoneAuthState: PhoneVerificationState = this.phoneAuthState,
    showAuthCodeRequestToast: Boolean = this.showAuthCodeRequestToast,
    phoneNumber: String = this.phoneNumber,
    isValidPhoneNumber: Boolean = this.isValidPhoneNumber,
    enabledReRequestAuthCode: Boolean = this.enabledReRequestAuthCode,
    showAuthCodeRequestingLimitDialog: Boolean = this.showAuthCodeRequestingLimitDialog,
    authCodeRequestingLimit: Int = this.authCodeRequestingLimit,
    authenticationCode: String = this.authenticationCode,
    authCodeSize: Int = this.authCodeSize,
    authRemainingTime: String = this.authRemainingTime,
    isAuthFromUser: Boolean = this.isAuthFromUser,
    networkErrorState: NetworkErrorState = this.networkErrorState,
) = PhoneAuthUiState(countries, selectedCountry, enabledCountryCallingCodeSelector, phoneAuthState, showAuthCodeRequestToast, phoneNumber,
    isValidPhoneNumber, enabledReRequestAuthCode, showAuthCodeRequestingLimitDialog, authCodeRequestingLimit, authenticationCode, authCodeSize,
    authRemainingTime, isAuthFromUser, networkErrorState)
