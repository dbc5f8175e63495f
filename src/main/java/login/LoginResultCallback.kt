package login

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.login.LoginAuthCallback
import app.login.LoginFailureListener
import app.login.LoginSuccessListener
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kr.landebex.solroro.feature.signin.LoginFragment

/**
 * The Google sign-in screen's answer: its account's id token signs in to Firebase, and that
 * sign-in goes on as the Twitter and Apple ones do (kind 0 of the listeners). A cancelled screen
 * does nothing.
 */
class LoginResultCallback(val fragment: LoginFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        GoogleSignIn.getSignedInAccountFromIntent(result.data)
            .addOnSuccessListener { account ->
                FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
                    .addOnSuccessListener(LoginSuccessListener(0, LoginAuthCallback(fragment, 0)))
                    .addOnFailureListener(LoginFailureListener(fragment, 0))
            }
            .addOnFailureListener(LoginFailureListener(fragment, 0))
    }
}
