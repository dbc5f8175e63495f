package kr.landebex.solroro.feature.signin

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.api3.ApiConfig
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Server
import java.net.ServerSocket
import java.net.URI

/** The sign-in screen in the app's activity and graph: its sign-in goes through LoginViewModel to the server. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val server = Server()

    init {
        // The non-live base (ApiConfig) is read once: point it at a port of this machine, then serve there.
        System.setProperty("solroro.flavor", "dev")
        if (System.getProperty("solroro.server") == null) {
            System.setProperty("solroro.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        server.start(URI(ApiConfig.baseUrl).port)
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper while the app's calls answer, until [done] holds or ten seconds pass. */
    private fun settle(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anAccountTheServerDoesNotKnowGoesOnToSignUp() {
        // The app's stored main server (README "Settings") is this machine's server.
        val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
        runBlocking { (app.generatedComponent() as AppComponent).createScheduleFormatter().userPreferences.edit { it[SettingsKeys.mainServerUrlKey] = server.baseUrl } }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        settle { activity.navController.currentDestination?.id == R.id.loginFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        val login = host.childFragmentManager.primaryNavigationFragment as LoginFragment
        // The footer links the server's terms.
        settle { login.binding.termsTextView.text.contains("Terms of service") }
        assertTrue(login.binding.termsTextView.text.contains("Privacy policy"))

        login.binding.btnTwitter.performClick()
        settle { activity.navController.currentDestination?.id == R.id.signUpFragment }
        assertEquals(R.id.signUpFragment, activity.navController.currentDestination?.id)
        // Not known yet: phone authentication comes first.
        assertEquals(true, activity.navController.currentBackStackEntry?.arguments?.getBoolean("needUserAuth"))
        // The sign-up flow lists the app's terms from the server.
        val signUp = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        fun shown() = (signUp.getChildAt(0) as ViewRootForTest?)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
        settle { "Terms of service" in shown() }
        assertTrue(shown().containsAll(listOf("Terms of service", "Privacy policy", "Marketing messages")))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
