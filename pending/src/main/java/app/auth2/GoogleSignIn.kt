/*
 * Signs a user into Firebase with a Google ID token obtained through the Android Credential
 * Manager. signInWithGoogle asks for a credential over the activity and checks that it is a custom
 * Google ID token credential. It then parses the token, exchanges the ID token for a Firebase
 * credential, and waits on the sign-in task. Each outcome is mapped to a login result object. The
 * credentialManager field is shared with clearCredentials in the same package, which resets the
 * stored credential state.
 */
package app.auth2

import android.app.Activity
import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.community.ui3.getFirebaseAuth
import app.community.ui4.awaitTask
import timber.log.Timber
import app.model3.LoginCredentialError
import app.model3.LoginFailed
import app.model3.LoginInvalidCredential
import app.model3.LoginNetworkError
import app.model3.LoginSuccess
import authlib.InvalidCredentialException
import authlib.NetworkException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class GoogleSignIn(
    context: Context,
    private val scope: CoroutineScope
) {
    /**
     * Created once per instance from the constructor context, and internal so that
     * clearCredentials can reach it.
     */
    internal val credentialManager =
        CredentialManager.create(
            context
        )

    /**
     * Reports outcomes as login result objects rather than throwing, except that coroutine
     * cancellation from the Firebase step is rethrown.
     */
    suspend fun signInWithGoogle(
        activity: Activity
    ): Any {
        return try {
            val credentialResponse =
                credentialManager.getCredential(
                    activity,
                    GetCredentialRequest.Builder()
                        .addCredentialOption(
                            GetGoogleIdOption.Builder()
                                .setServerClientId("YOUR_SERVER_CLIENT_ID")
                                .build()
                        )
                        .build()
                )

            val credential =
                credentialResponse.credential

            // A credential that is not custom, or a custom one of another type, cannot carry a
            // Google ID token, so both cases give LoginFailed.
            if (
                credential
                    !is CustomCredential
            ) {
                LoginFailed
            } else if (
                credential.type !=
                "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                Timber.d(credential.type)
                LoginFailed
            } else {
                val googleCredential =
                    try {
                        GoogleIdTokenCredential
                            .createFrom(
                                credential.data
                            )
                    } catch (
                        error: GoogleIdTokenParsingException
                    ) {
                        Timber.e(error)
                        // Returns from the whole function, so the Firebase step is skipped when
                        // the token data cannot be parsed.
                        return LoginFailed
                    }

                try {
                    // The second argument of getCredential is the access token, and only the ID
                    // token is passed.
                    awaitTask(
                        getFirebaseAuth()
                            .signInWithCredential(
                                GoogleAuthProvider
                                    .getCredential(
                                        googleCredential
                                            .idToken,
                                        null
                                    )
                            )
                    )
                    LoginSuccess
                } catch (
                    error: Exception
                ) {
                    // Cancellation is rethrown so the calling coroutine stops instead of receiving
                    // a failure result.
                    when (error) {
                        is CancellationException -> throw error
                        is NetworkException -> LoginNetworkError
                        is InvalidCredentialException -> LoginInvalidCredential
                        else -> LoginFailed
                    }
                }
            }
        } catch (
            error: GetCredentialException
        ) {
            // Only credential-retrieval errors reach this handler; errors from the Firebase step
            // are handled in the inner catch.
            Timber.w(error)
            if (error is GetCredentialCancellationException) {
                LoginNetworkError
            } else {
                LoginCredentialError
            }
        }
    }
}
