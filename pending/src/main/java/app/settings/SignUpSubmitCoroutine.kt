/*
 * Submits the sign-up request for a ConfigViewModel and reflects it in the UI state: loading is
 * switched on before the call and off once it returns.
 */
package app.settings

import app.error2.EmailInfo
import app.model.Artist
import app.signup.toBirthdate
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.update
import timber.log.Timber

// Sends the sign-up request and reflects loading, missing e-mail and other failures in the UI state.
suspend fun ConfigViewModel.submitSignUp(
    checkedIds: Artist,
) {
    _uiState.update { it.copy(showLoading = true) }

    // The stored registration info is copied with the new birthdate; registerInfo itself stays
    // unchanged.
    val request = registerInfo.value.copy(birthdate = checkedIds.toBirthdate())
    val throwable = authRepository.submitRequest(request).exceptionOrNull()
    if (throwable != null) {
        if (throwable is EmailInfo) {
            _uiState.update { it.copy(showNoEmailErrorDialog = true) }
        } else {
            Timber.e(throwable)
            // Cancellation is logged but never added to errors.
            if (throwable !is CancellationException) {
                _uiState.update { it.copy(errors = it.errors + throwable) }
            }
        }
    }

    _uiState.update { it.copy(showLoading = false) }
}
