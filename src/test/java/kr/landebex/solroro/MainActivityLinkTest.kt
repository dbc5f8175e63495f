package kr.landebex.solroro

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app links MainActivity takes at launch (README "Start", `-Dsolroro.link`). */
@RunWith(RobolectricTestRunner::class)
class MainActivityLinkTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = server.stop()

    @Test
    fun aLinkWithoutASignedInUserLeavesTheSignInScreen() {
        val activity = AppStart.launch(server, "https://service.example/app/home").get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }

        // The graph maps the link (both bases) to the home tab ...
        val graph = activity.navController.graph
        for (base in listOf("https://service.example/app", "https://global.service.example/app")) {
            val match = graph.matchDeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse("$base/home")).build())
            assertEquals(R.id.homeFragment, match?.destination?.id)
        }
        // ... but handleIntent opens links for a signed-in user only: the sign-in screen stays.
        assertEquals(R.id.loginFragment, activity.navController.currentDestination?.id)
        assertEquals(listOf(R.id.main_nav, R.id.loginFragment), activity.navController.currentBackStack.value.map { it.destination.id })
    }
}
