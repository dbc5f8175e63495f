/*
 * Holds the whole phone authentication screen state as one immutable value. The countdown,
 * verifier and requester replace it through copy, and the derived flags are recomputed from its
 * fields on each read.
 */
package app.phoneauth

import app.model.AppCountry
import app.util.flags.CodeInputState

data class PhoneAuthUiState(
    val countries: List<AppCountry>,
    val selectedCountry: AppCountry?,
    val enabledCountryCallingCodeSelector: Boolean = false,
    val phoneAuthState: CodeInputState,
    val showAuthCodeRequestToast: Boolean,
    val phoneNumber: String,
    val isValidPhoneNumber: Boolean,
    private val _enabledReRequestAuthCode: Boolean,
    val showAuthCodeRequestingLimitDialog: Boolean,
    val authCodeRequestingLimit: Int,
    val authenticationCode: String,
    val authCodeSize: Int = 6,
    val authRemainingTime: String,
    val errors: List<Throwable>,
) {
    val canRequestAuthCode: Boolean
        get() = isValidPhoneNumber
    val canReRequestAuthCode: Boolean
        get() = isValidPhoneNumber && _enabledReRequestAuthCode
    /**
     * True only when the number is valid and the code has exactly authCodeSize characters, which
     * is 6 by default. A seventh character makes it false again.
     */
    val isAuthCodeComplete: Boolean
        get() = isValidPhoneNumber && authenticationCode.length == authCodeSize
}
