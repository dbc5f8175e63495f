/*
 * Starts sign-in when a login button is clicked. Mode 0 launches the Google sign-in intent through
 * the fragment's launcher. Mode 1 uses the Twitter provider and any other mode the Apple provider;
 * both first show the activity's block dialog, then run through Firebase Auth.
 */
package app.login

import android.view.View
import com.google.firebase.ktx.Firebase
import com.google.firebase.auth.ktx.auth
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.signin.LoginFragment

/** Click handler for the sign-in buttons of LoginFragment, chosen by [mode]. */
class LoginClickListener(val fragment: LoginFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        with(fragment) {
            when (mode) {
                // The outcome comes back through signInLauncher, not through this listener.
                0 -> signInLauncher.launch(googleSignInClient.signInIntent)
                1 -> {
                    (requireActivity() as MainActivity).showBlockDialogIfHidden()
                    // Success and failure listeners of kind 0 go with Twitter, and those of kind 1
                    // go with Apple.
                    Firebase.auth.startActivityForSignInWithProvider(requireActivity(), twitterProvider.build())
                        .addOnSuccessListener(LoginSuccessListener(0, LoginAuthCallback(this, 0)))
                        .addOnFailureListener(LoginFailureListener(this, 0))
                }
                else -> {
                    (requireActivity() as MainActivity).showBlockDialogIfHidden()
                    Firebase.auth.startActivityForSignInWithProvider(requireActivity(), appleProvider.build())
                        .addOnSuccessListener(LoginSuccessListener(1, LoginAuthCallback(this, 1)))
                        .addOnFailureListener(LoginFailureListener(this, 1))
                }
            }
        }
    }
}
