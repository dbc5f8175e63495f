package kr.landebex.solroro.feature.inactive

import android.content.Context
import android.provider.Settings
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.signin.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.Instant

/** An account not active for over a year: its sign-in opens the inactive-account screen, which makes it active and signs in. */
@RunWith(RobolectricTestRunner::class)
class InactiveIdFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun anInactiveAccountIsMadeActiveAndSignsIn() {
        // Animations off, as the device setting does: the screen's loading spinner stays under the activation dialog, and
        // its endless animation would keep the main looper busy.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = AppStart.launch(server).get()
        AppStart.await { activity.navController.currentDestination?.id == R.id.loginFragment }
        // The account the sign-in service keeps for this device's Twitter sign-in, known to the server, last active two years ago.
        val uid = FirebaseAuth.getInstance().startActivityForSignInWithProvider(activity, OAuthProvider.newBuilder("twitter.com").build()).result.user!!.uid
        val user = AppStart.newUser(server, uid, "mina", "MINA01").apply {
            email = "mina@example.com"
            activeAt = Instant.now().minus(Duration.ofDays(800))
        }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as LoginFragment).binding.btnTwitter.performClick()

        AppStart.await { activity.navController.currentDestination?.id == R.id.inactiveIdFragment }
        assertEquals(R.id.inactiveIdFragment, activity.navController.currentDestination?.id)
        AppStart.await { "mina@example.com" in AppStart.screenTexts(activity) }
        assertTrue(AppStart.screenTexts(activity).toString(), "mina@example.com" in AppStart.screenTexts(activity))
        AppStart.tapText(activity.window.decorView, "Make my account active")
        fun dialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        AppStart.await { dialog()?.let { AppStart.composeNode(it, "Your account is active again.") } != null }
        assertTrue(user.activeAt!!.isAfter(Instant.now().minusSeconds(60)))
        AppStart.tapText(dialog()!!, "OK")
        AppStart.await { activity.navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
