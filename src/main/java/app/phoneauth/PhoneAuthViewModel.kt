package app.phoneauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.DataSourceRef
import app.model.AppCountry
import app.util.flags.CodeInputState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The other version's phone authentication (PhoneAuthNavRoute's screen, app.ui.content showPhoneAuthScreen):
 * the member's country from the profile, the number, the server's code
 * with its three-minute countdown, and the code's verification. [dataSource] is the app's user repository
 * (FavoriteArtistRepository, which its jobs read as SyncRepository).
 */
class PhoneAuthViewModel(val dataSource: DataSourceRef) : ViewModel() {
    val stateFlow = MutableStateFlow(
        PhoneAuthUiState(
            countries = emptyList(), selectedCountry = AppCountry(), phoneAuthState = CodeInputState.Active,
            showAuthCodeRequestToast = false, phoneNumber = "", isValidPhoneNumber = false, _enabledReRequestAuthCode = false,
            showAuthCodeRequestingLimitDialog = false, authCodeRequestingLimit = 0, authenticationCode = "",
            authRemainingTime = "", errors = emptyList(),
        )
    )
    val uiState: StateFlow<PhoneAuthUiState> = stateFlow.asStateFlow()

    /** The code's countdown: a new code restarts it, a verified one stops it. */
    var job: Job? = null

    init {
        // The member's country starts as soon as the view model exists.
        viewModelScope.launch { CountriesCollector(this@PhoneAuthViewModel).run() }
    }

    /** The number as typed, with whether it is a valid number of the country (the number field's check). */
    fun onPhoneNumberChange(phoneNumber: String, isValid: Boolean) {
        stateFlow.update { it.copy(phoneNumber = phoneNumber, isValidPhoneNumber = isValid) }
    }

    fun onAuthCodeChange(code: String) {
        stateFlow.update { it.copy(authenticationCode = code) }
    }

    /** Asks the server for a code for the number (the first request and the resend alike). */
    fun requestAuthenticationCode() {
        viewModelScope.launch { PhoneNumberRequester(this@PhoneAuthViewModel).run() }
    }

    fun authCodeRequestToastShown() {
        stateFlow.update { it.copy(showAuthCodeRequestToast = false) }
    }

    fun onAuthCodeRequestingLimitDialogShown() {
        stateFlow.update { it.copy(showAuthCodeRequestingLimitDialog = false) }
    }

    /** Hands the server the code for the number. */
    fun requestAuthentication() {
        viewModelScope.launch { AuthCodeVerifier(this@PhoneAuthViewModel).run() }
    }

    /** Every error is logged; all but a cancellation join the errors, which the screen hands on oldest first. */
    fun handleError(error: Throwable) {
        Timber.e(error)
        if (error is CancellationException) return
        stateFlow.update { it.copy(errors = it.errors + error) }
    }
}
