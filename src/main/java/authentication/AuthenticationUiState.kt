package authentication

import app.actions.InputPhoneNumber
import app.actions.PhoneVerificationState
import app.model2.AppCountry
import app.payment.ui.NetworkErrorState

/**
 * The sign-up's phone authentication step, as its view model and handlers read and copy it: the
 * server's countries and the chosen one, the number, the code and its countdown, the request's
 * state and its limit dialog.
 */
data class AuthenticationUiState(
    val countries: List<AppCountry> = emptyList(),
    val selectedCountry: AppCountry? = null,
    val authCodeStatus: PhoneVerificationState = InputPhoneNumber.instance,
    val showAuthCodeRequestToast: Boolean = false,
    val phoneNumber: String = "",
    val isPhoneNumberValid: Boolean = false,
    val isResendEnabled: Boolean = false,
    val showRequestLimitDialog: Boolean = false,
    val requestLimitCount: Int = 0,
    val authenticationCode: String = "",
    val remainingTime: String = "",
    val isLoading: Boolean = false,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)
