package app.obritec.payment

import app.actions.InputPhoneNumber
import app.actions.PhoneVerificationState
import app.payment.ui.NetworkErrorState

/**
 * The order form's phone check: the number and whether it is valid, where the check stands, and the
 * code typed.
 */
data class PhoneAuthUiState(
    val phoneAuthState: PhoneVerificationState = InputPhoneNumber.instance,
    val phoneNumber: String = "",
    val isValidPhoneNumber: Boolean = false,
    val authenticationCode: String = "",
    val authCodeSize: Int = 6,
    val isAuthCodeComplete: Boolean = false,
    val isWrongCode: Boolean = false,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)
