/*
 * Signs a user into Firebase through the apple.com OAuth provider. The provider opens a sign-in
 * flow over the given activity, and the function suspends until that flow finishes, then turns the
 * outcome into a login result object.
 */
package app.auth2

import android.app.Activity
import app.community.ui3.getFirebaseAuth
import app.community.ui4.awaitTask
import app.model3.LoginFailed
import app.model3.LoginInvalidCredential
import app.model3.LoginNetworkError
import app.model3.LoginSuccess
import authlib.InvalidCredentialException
import authlib.NetworkException
import com.google.firebase.auth.OAuthProvider

class AppleSignIn {

    suspend fun signInWithApple(
        activity: Activity
    ): Any = try {
        val firebaseAuth =
            getFirebaseAuth()

        val provider =
            OAuthProvider
                .newBuilder(
                    "apple.com"
                )

        // Requests only the email scope from the provider.
        provider.setScopes(
            listOf("email")
        )

        awaitTask(
            firebaseAuth.startActivityForSignInWithProvider(
                activity,
                provider.build()
            )
        )
        LoginSuccess
    } catch (error: Exception) {
        // Every caught exception becomes a result: the two library exception types map to specific
        // results, and anything else maps to LoginFailed.
        when (error) {
            is NetworkException -> LoginNetworkError
            is InvalidCredentialException -> LoginInvalidCredential
            else -> LoginFailed
        }
    }
}
