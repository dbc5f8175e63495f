package kr.landebex.solroro.feature.signin

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The sign-in screen in the app's activity and graph: its sign-in goes through LoginViewModel to the server. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    /** Runs the main looper while the app's calls answer, until [done] holds or ten seconds pass. */
    private fun settle(done: () -> Boolean) = AppStart.await(done)

    @Test
    fun anAccountTheServerDoesNotKnowGoesOnToSignUp() {
        // The app's stored main server (README "Settings") is this machine's server.
        AppStart.useServer(server)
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
