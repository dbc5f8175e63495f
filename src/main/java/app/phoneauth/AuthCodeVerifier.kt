/*
 * Sends the entered code and phone number from the current UI state to the repository for
 * verification, then turns the result into a code input state. On success it cancels and clears
 * the countdown job, so that job can no longer replace Verified with VerifyError.
 */
package app.phoneauth

import app.error.AlreadyVerifiedException
import app.error.InvalidAuthCodeException as VerifyFailedException
import app.repository.FavoriteArtistRepository
import app.util.flags.CodeInputState
import kotlinx.coroutines.flow.update

internal class AuthCodeVerifier(private val viewModel: PhoneAuthViewModel) {
    suspend fun run() {
        val authenticationCode = viewModel.uiState.value.authenticationCode
        val phoneNumber = viewModel.uiState.value.phoneNumber
        (viewModel.dataSource as FavoriteArtistRepository)
            .verifyAuthCode(code = authenticationCode, phoneNumber = phoneNumber)
            .onFailure {
                // A rejected code and an already verified number each map to their own state. Any
                // other failure goes to the screen's error handling and leaves the input in the
                // Sent state.
                val phoneAuthState = when (it) {
                    is VerifyFailedException -> CodeInputState.VerifyError
                    is AlreadyVerifiedException -> CodeInputState.AlreadyVerified
                    else -> {
                        viewModel.handleError(it)
                        CodeInputState.Sent
                    }
                }
                viewModel.stateFlow.update { value ->
                    value.copy(phoneAuthState = phoneAuthState)
                }
            }.onSuccess {
                viewModel.stateFlow.update {
                    it.copy(phoneAuthState = CodeInputState.Verified)
                }
                viewModel.job?.cancel()
                viewModel.job = null
            }
    }
}
