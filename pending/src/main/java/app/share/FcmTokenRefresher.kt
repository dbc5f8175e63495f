/*
 * Handles an auth state for ErrorViewModel: signing in flushes pending work and records any
 * failure with addError, while signing out deletes the messaging token and then syncs everything.
 */
package app.share

import app.auth2.AuthNone
import app.auth2.AuthSignedIn
import app.auth2.AuthSignedOut
import app.auth2.AuthState
import timber.log.Timber
import app.remote.SyncRepository
import com.google.firebase.messaging.FirebaseMessaging

class FcmTokenRefresher(
    val viewModel: ErrorViewModel,
) : suspend (AuthState) -> Unit {
    override suspend fun invoke(event: AuthState) {
        when (event) {
            is AuthNone -> {}

            is AuthSignedIn -> {
                (viewModel.repository as SyncRepository)
                    .flushPending()
                    .exceptionOrNull()
                    ?.let { viewModel.addError(it) }
            }

            is AuthSignedOut -> {
                // Failures here are only logged, never added to the view model's errors; if
                // getInstance or deleteToken throws, syncAll is skipped.
                runCatching {
                    FirebaseMessaging.getInstance().deleteToken()
                    (viewModel.repository as SyncRepository).syncAll()
                }.onFailure { Timber.e(it) }
            }
        }
    }
}
