package kr.landebex.solroro

import androidx.core.os.bundleOf
import app.error.Unauthorized
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MainActivity's error routing: an expired sign-in returns to the sign-in screen. (The first start
 * without a user, to the sign-in screen with the server's terms, is LoginFragmentTest.)
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun anExpiredSignInReturnsToTheSignInScreenAlone() {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        activity.navController.navigate(R.id.action_to_auth_fragment, bundleOf("needUserAuth" to true))
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.signUpFragment }

        activity.mainActivityViewModel.handleError(Unauthorized.instance)
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }

        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        // The ready launch state released the splash screen.
        assertFalse(activity.mainActivityViewModel.isLoading.value)
        // The back stack was cleared: nothing to go back to but the graph itself.
        assertEquals(listOf(R.id.main_nav, R.id.loginFragment), activity.navController.currentBackStack.value.map { it.destination.id })
    }
}
