/*
 * Shows the login screen. In onViewCreated it binds the layout, updates the MainActivity bottom
 * navigation and tab fields, builds the Google client and signs out any cached account, wires the
 * three provider buttons, then starts seven observer coroutines. The Twitter and Apple provider
 * builders and the activity result launcher are created with the fragment, not the view. Results
 * from signInLauncher go to LoginResultCallback with this fragment.
 */
package kr.landebex.solroro.feature.signin

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import app.hilt.BaseCydeTo
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.OAuthProvider
import insets.WindowInsetsListener
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.MainActivityViewModel
import kr.landebex.solroro.R
import kr.landebex.solroro.databinding.LoginFragmentBinding
import kr.landebex.solroro.util.autoCleared
import app.login.LoginClickListener
import app.login.launchErrorUiObserver
import app.login.launchLoginUiObserver
import app.login.launchNavigationUiObserver
import app.login.launchProgressUiObserver
import app.login.launchTermsUiObserver
import app.login.observeLoginErrorLifecycle
import app.login.observeLoginLifecycle
import login.LoginResultCallback

class LoginFragment : BaseCydeTo(R.layout.login_fragment, 5) {

    /**
     * Assigned only in onViewCreated. signOutGoogle checks isInitialized because it can be called
     * before that point.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    var binding: LoginFragmentBinding by autoCleared()
    val mainViewModel: MainActivityViewModel by activityViewModels()
    val loginViewModel: LoginViewModel by viewModels()

    /**
     * These builders are created once per fragment and carry the Firebase provider ids. The Apple
     * builder also asks for the email scope.
     */
    val twitterProvider: OAuthProvider.Builder = OAuthProvider.newBuilder("twitter.com")
    val appleProvider: OAuthProvider.Builder = OAuthProvider.newBuilder("apple.com")
        .setScopes(listOf("email"))

    /**
     * Registration happens in a property initializer, because the Activity Result API requires
     * registering before the fragment reaches the started state.
     */
    val signInLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoginResultCallback(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = LoginFragmentBinding.bind(view)

        // currentDestination can be null, and in that case the bottom navigation is left
        // unchanged.
        findNavController().currentDestination?.let {
            (requireActivity() as MainActivity).setBottomNavVisibility(it.id)
        }

        (requireActivity() as MainActivity).run {
            // The activity's tab index is reset to 0 and isIntentHandled is cleared each time this
            // view is created.
            selectedTabIndex = 0
            isIntentHandled = false
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsListener(4))

        // Needs an attached activity, which requireActivity enforces. The sign-out right after
        // uses this new client.
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
        signOutGoogle()

        setupView()
        setupFragment()
    }

    // Clears any cached Google account so the account chooser is shown again.
    fun signOutGoogle() {
        // Checking first means that calling signOutGoogle before onViewCreated does nothing
        // instead of throwing.
        if (::googleSignInClient.isInitialized) {
            googleSignInClient.signOut()
        }
    }

    private fun setupView() = binding.run {
        // One listener class serves all three buttons. The indices 0, 1 and 2 separate Google,
        // Twitter and Apple.
        btnGoogle.setOnClickListener(LoginClickListener(this@LoginFragment, 0))
        btnTwitter.setOnClickListener(LoginClickListener(this@LoginFragment, 1))
        btnApple.setOnClickListener(LoginClickListener(this@LoginFragment, 2))
    }

    /**
     * Each observer runs in its own coroutine, so one suspended collector cannot hold up the
     * others. All of them are cancelled when the view is destroyed.
     */
    private fun setupFragment() = viewLifecycleOwner.lifecycleScope.run {
        launch { observeLoginLifecycle() }
        launch { launchLoginUiObserver() }
        launch { launchTermsUiObserver() }
        launch { launchErrorUiObserver() }
        launch { launchProgressUiObserver() }
        launch { launchNavigationUiObserver() }
        launch { observeLoginErrorLifecycle() }
    }
}

/** The Google sign-in options of the login screen's client; UserAuthMonitor's Google step asks with the same. */
val googleSignInOptions: GoogleSignInOptions
    get() = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
        .requestEmail()
        .build()
