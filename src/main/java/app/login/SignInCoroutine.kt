/*
 * Signs in through userAuthMonitor; on failure it sets isProcessing and routes the error by type
 * into one matching state field.
 */
package app.login

import auth.AuthError
import auth.BusyError
import auth.NetworkFandingResult
import auth.RegisteringError
import auth.SigningInError
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.signin.LoginViewModel

internal suspend fun LoginViewModel.signIn() {
        val result = userAuthMonitor.signIn()
        // A successful result leaves every state field untouched, since exceptionOrNull returns
        // null.
        result.exceptionOrNull()?.let { error ->
            isProcessing.update { true }
            // Branches are tried in order; errors matching none are stored in userProfile.
            when (error) {
                is SigningInError -> isSigningIn.update { true }
                is RegisteringError -> isRegistering.update { true }
                is BusyError -> isBusy.update { true }
                is AuthError -> authError.update { error.errorMessage }
                is NetworkFandingResult -> {
                    // The token refresh runs before refreshSession.
                    userAuthMonitor.forceRefreshAuthToken()
                    refreshSession()
                }
                else -> userProfile.update { error }
            }
        }
    }
