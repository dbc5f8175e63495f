package authentication

import app.actions.CodeRequested
import app.actions.InputPhoneNumber
import kr.landebex.solroro.feature.signup.authentication.AuthenticationViewModel

/**
 * Handles phone number (mode 0) and authentication code (other modes) input.
 *
 * Changing the phone number stores it with its validity for the selected country.
 * If a code was already sent, the code status, remaining time and entered code are
 * reset and the countdown job is cancelled.
 */
public class AuthInputHandler(
    private val receiver: AuthenticationViewModel,
    private val mode: Int
) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        when (mode) {
            0 -> {
                val selectedCountry = receiver.uiState.value.selectedCountry
                // With no country selected, phone input is ignored: the number is not stored and
                // no reset happens.
                if (selectedCountry != null) {
                    // The status is read before the number is updated, so the reset depends on the
                    // status at the moment of the edit.
                    val authCodeStatus = receiver.uiState.value.authCodeStatus
                    var value: AuthenticationUiState
                    var newValue: AuthenticationUiState
                    do {
                        value = receiver.mutableState.value
                        // Validity is recomputed on every change against the selected country's
                        // code.
                        newValue = value.copy(
                            phoneNumber = p0,
                            isPhoneNumberValid = receiver.isValidPhoneNumberUseCase.isValidNumber(p0, selectedCountry.countryCode)
                        )
                    } while (!(receiver.mutableState.compareAndSet(value, newValue)))
                    if (authCodeStatus == CodeRequested.instance) {
                        var resetValue: AuthenticationUiState
                        do {
                            resetValue = receiver.mutableState.value
                        } while (!(receiver.mutableState.compareAndSet(resetValue, resetValue.copy(authCodeStatus = InputPhoneNumber.instance, isResendEnabled = false, authenticationCode = "", remainingTime = ""))))
                        // Cancelling stops the countdown from writing remainingTime and
                        // isResendEnabled after the reset. Clearing the reference leaves no old
                        // job to cancel again.
                        receiver.verificationJob?.cancel(null)
                        receiver.verificationJob = null
                    }
                }
            }
            else -> {
                // The code is stored exactly as typed, with no validation here.
                var value: AuthenticationUiState
                do {
                    value = receiver.mutableState.value
                } while (!(receiver.mutableState.compareAndSet(value, value.copy(authenticationCode = p0))))
            }
        }
    }
}
