/*
 * Resets Credential Manager state for a GoogleSignIn; any failure is printed and swallowed.
 */
package app.auth2

import androidx.credentials.ClearCredentialStateRequest

internal suspend fun GoogleSignIn.clearCredentials() {
    try {
        credentialManager.clearCredentialState(
            ClearCredentialStateRequest()
        )
    } catch (error: Throwable) {
        error.printStackTrace()
    }
}
