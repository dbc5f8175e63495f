/*
 * Signs a user into Firebase through the twitter.com OAuth provider with default settings. It
 * suspends on the activity-based flow and returns LoginSuccess or an error result object.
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

class TwitterSignIn {

    suspend fun signInWithTwitter(
        activity: Activity
    ): Any = try {
        awaitTask(
            getFirebaseAuth()
                .startActivityForSignInWithProvider(
                    activity,
                    OAuthProvider
                        .newBuilder(
                            "twitter.com"
                        )
                        .build()
                )
        )
        LoginSuccess
    } catch (error: Exception) {
        // Exceptions are mapped the same way as in AppleSignIn, so callers can handle both
        // providers alike.
        when (error) {
            is NetworkException -> LoginNetworkError
            is InvalidCredentialException -> LoginInvalidCredential
            else -> LoginFailed
        }
    }
}
