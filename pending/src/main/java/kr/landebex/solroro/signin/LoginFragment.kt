/*
 * Builds the sign-in screen by binding its views by hand, adjusting MainActivity's navigation
 * state and wiring the Google, Twitter and Apple sign-in buttons. onViewCreated must find all five
 * required views before anything else runs. The binding is assigned first because the insets
 * listener and the click setup read it. The Google client is built for each new view and signed
 * out at once. The Twitter and Apple providers and the result launcher are created once with the
 * fragment. Seven collector objects, each given this fragment, are handed to c_2.Q0 together with
 * the view lifecycle owner's scope.
 */
package kr.landebex.solroro.signin

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.w0_2

import com.bumptech.glide.c_2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import base.BaseFragment

import contract.StartForResult

import insets.InsetsCompat

import insetslisteners.InsetsHandler

import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.databinding.LoginFragmentBinding
import kr.landebex.solroro.util.autoCleared

import navhost.NavFinder

import oauthfactory.ProviderFactory

import scopes.OwnerScopes

import signinflow.ErrorCollector
import signinflow.LoadingCollector
import signinflow.LoggedInCollector
import signinflow.LoginClickListener
import signinflow.PendingEmailCollector
import signinflow.ProvidersCollector
import signinflow.SigningInCollector
import signinflow.UserCollector

import viewfinder.ViewFinder

class LoginFragment : BaseFragment(2131558684, 4) {
    /**
     * Assigned only in onViewCreated, and only after every required view has been found.
     */
    var binding: LoginFragmentBinding by autoCleared()

    /**
     * Shared with the host activity, while loginViewModel is scoped to this fragment.
     */
    val mainViewModel: MainActivityViewModel by activityViewModels()

    val loginViewModel: LoginViewModel by viewModels()

    /**
     * Null until onViewCreated builds it, so signOutGoogle does nothing before then.
     */
    var googleSignInClient: GoogleSignInClient? = null
    val twitterProvider = ProviderFactory.create("twitter.com")

    /**
     * Apple sign-in asks for the email scope by adding it to the provider's params Bundle under
     * the Firebase provider-scopes key. params must be a Bundle, or the cast throws.
     */
    val appleProvider = ProviderFactory.create("apple.com").apply {
        (params as Bundle).putStringArrayList(
            "com.google.firebase.auth.KEY_PROVIDER_SCOPES",
            ArrayList(listOf("email"))
        )
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    val signInLauncher = registerForActivityResult(StartForResult(), w0_2(this, 3))

    fun signOutGoogle() {
        googleSignInClient?.signOut()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Id of the first required view that could not be found.
        var missingId = 2131362113
        // Each lookup first stores its id in missingId, so the exception below names the first
        // view that returned null. For example, if the Apple and Google views are found but the
        // Twitter view is not, missingId holds 2131362130.
        val signInApple = ViewFinder.findChild(2131362113, view) as TextView?
        if (signInApple != null) {
            missingId = 2131362121
            val signInGoogle = ViewFinder.findChild(2131362121, view) as TextView?
            if (signInGoogle != null) {
                missingId = 2131362130
                val signInTwitter = ViewFinder.findChild(2131362130, view) as TextView?
                if (signInTwitter != null) {
                    missingId = 2131362203
                    // This ConstraintLayout is only checked for presence; it is not stored in the
                    // binding.
                    if (ViewFinder.findChild(2131362203, view) as ConstraintLayout? != null) {
                        missingId = 2131363998
                        val signInInfo = ViewFinder.findChild(2131363998, view) as TextView?
                        if (signInInfo != null) {
                            // The root view itself is cast to ConstraintLayout, so a root of any
                            // other type throws ClassCastException here.
                            binding = LoginFragmentBinding(
                                view as ConstraintLayout,
                                signInApple,
                                signInGoogle,
                                signInTwitter,
                                signInInfo
                            )

                            // Reports the current destination to MainActivity only when one
                            // exists, then sets tabIndex to 0 and showNavigation to false for this
                            // screen.
                            val destination = NavFinder.find(this).currentDestination()
                            if (destination != null) {
                                (requireActivity() as MainActivity).updateDestination(destination.id)
                            }

                            (requireActivity() as MainActivity).tabIndex = 0
                            (requireActivity() as MainActivity).showNavigation = false

                            // Reads binding.root, so this call must come after the binding
                            // assignment above.
                            InsetsCompat.setInsetsListener(binding.root, InsetsHandler(5))

                            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                                .requestEmail()
                                .build()
                            googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
                            // Clears any Google account cached by an earlier sign-in on this
                            // client before the user picks a provider.
                            signOutGoogle()

                            with(binding) {
                                // All three buttons share LoginClickListener; the second argument,
                                // 0, 1 or 2, is the only difference between them.
                                signInGoogle.setOnClickListener(LoginClickListener(this@LoginFragment, 0))

                                signInTwitter.setOnClickListener(LoginClickListener(this@LoginFragment, 1))

                                signInApple.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
                            }

                            // Each collector is paired with the scope of viewLifecycleOwner rather
                            // than the fragment's own lifecycle, and the same pattern repeats for
                            // all seven collectors.
                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, UserCollector(this, null), 3)

                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, SigningInCollector(this, null), 3)

                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, LoggedInCollector(this, null), 3)

                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, ErrorCollector(this, null), 3)

                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, PendingEmailCollector(this, null), 3)

                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, ProvidersCollector(this, null), 3)

                            c_2.Q0(OwnerScopes.scopeOf(viewLifecycleOwner), null, 0, LoadingCollector(this, null), 3)
                            // Returning here skips the throw below, which is reached only when a
                            // required view is missing.
                            return
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into its resource name for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
