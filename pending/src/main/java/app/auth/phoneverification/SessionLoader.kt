/*
 * Submits the entered authentication code and phone number to the repository to load a session. It
 * then maps the result to the next phone authentication state.
 */
package app.auth.phoneverification

import app.data.error.PrimaryPassError
import app.data.error.SecondaryPassError
import app.util.flags.CodeInputState
import app.util.flags.FlagIdle
import app.util.flags.PassFlags
import kotlinx.coroutines.flow.update

class SessionLoader(private val viewModel: VoteViewModel) {
    suspend fun load() {
        val result = viewModel.state.value.let { state ->
            viewModel.repository.loadSession(
                code = state.authenticationCode,
                number = state.phoneNumber
            )
        }

        // SecondaryPassError and PrimaryPassError select the matching pass flag. Any other error
        // is passed to handleError and returns the flow to CodeInputState.
        result.exceptionOrNull()?.also { error ->
            val phoneAuthState = when (error) {
                is SecondaryPassError -> PassFlags.secondary
                is PrimaryPassError -> PassFlags.primary
                else -> {
                    viewModel.handleError(error)
                    CodeInputState
                }
            }
            viewModel.mutableState.update {
                it.copy(phoneAuthState = phoneAuthState)
            }
        }

        // Success sets FlagIdle. A failure never reaches this branch because it has already set
        // its own state above.
        if (result.isSuccess) {
            viewModel.mutableState.update {
                it.copy(phoneAuthState = FlagIdle)
            }
        }
    }
}
