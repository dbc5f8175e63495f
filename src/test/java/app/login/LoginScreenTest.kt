/*
 * Runs the sign-in screen end to end in one activity. Its view model is built from the app's
 * generated component and served through a Koin module that the test starts and stops, along with
 * the test server. The nested helper taps the Google button, waits for the screen to start an
 * activity for a result, and feeds the started intent back as an OK result. The test signs in
 * twice: first with an account the server does not know, then after creating that user on the
 * server. The favourites repository is shared with the view model, so its profile flow shows
 * whether the second sign-in stored the user.
 */
package app.login

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.signin.NavigateToSignUp
import app.signin.SignInViewModel
import app.ui2.AppComponent
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import kr.landebex.solroro.util.UserAuthMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.AppTheme

/** The other version's sign-in screen (LoginScreen over its Koin SignInViewModel), over the sign-in and the server. */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    /**
     * Started with each test class instance, so every test gets its own server, which stop closes.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Koin's context is global; stopping it lets the next test's startKoin run on a fresh one.
        stopKoin()
        AppStart.stop(server)
    }

    /** Google's sign-in reaches the server: an account it does not know is handed on to sign-up; once signed up, the same sign-in stores the user. */
    @Test
    fun aProviderSignInGoesToSignUpThenSignsIn() {
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        // Points the app at this test's server before the repositories and view model below are
        // made.
        AppStart.useServer(server)
        // Kept in a variable because the same instance feeds the view model's auth monitor and is
        // read at the end.
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        startKoin { modules(module { viewModel { SignInViewModel(UserAuthMonitor(Dispatchers.IO, favourites), AppComponent.createArtistRepository(component)) } }) }
        val signUps = mutableListOf<NavigateToSignUp>()
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { KoinContext { AppTheme.Theme { LoginScreen(navigateToSignUp = { signUps += it }, handleError = { errors += it }) } } }
        AppStart.shows(activity, "By continuing you agree to the Terms of service and the Privacy policy.")

        // Google's sign-in screen (the stand-in) answers with this device's account, as its activity's result.
        fun signInWithGoogle() {
            AppStart.tapText(activity.window.decorView, "Continue with Google")
            // Waits until the tap has launched an activity for a result; peeking leaves it queued
            // for the next line to take.
            assertTrue(AppStart.awaitScreen(activity) { shadowOf(activity).peekNextStartedActivityForResult() != null })
            val request = shadowOf(activity).nextStartedActivityForResult
            // The request's own intent comes back as the result data.
            shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, request.intent)
        }
        signInWithGoogle()
        assertTrue(AppStart.awaitScreen(activity) { signUps.isNotEmpty() })
        // The unknown account leads to exactly one sign-up navigation, carrying true.
        assertEquals(listOf(NavigateToSignUp(true)), signUps)

        // Registers the uid of the account that the first sign-in left current, so the same
        // account is now known to the server.
        val user = AppStart.newUser(server, FirebaseAuth.getInstance().currentUser!!.uid, "mina", "M1")
        signInWithGoogle()
        // Each poll reads the profile flow's current first value until its id is the new user's.
        assertTrue(AppStart.awaitScreen(activity) { runBlocking { favourites.profileFlow.first().id } == user.id })
        // The second sign-in must not hand on to sign-up again.
        assertEquals(1, signUps.size)
        assertEquals(emptyList<Throwable>(), errors)
    }
}
