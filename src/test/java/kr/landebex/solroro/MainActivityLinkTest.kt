package kr.landebex.solroro

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.datastore.preferences.core.edit
import app.ui2.AlarmUriProcessor
import app.ui2.AppComponent
import app.user.SettingsKeys
import app.ui2.NotExistError
import app.ui2.OfficialGalnenorAggregatingError
import app.ui2.VerifiedDeepLink
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun theLinkCheckRefusesLinksOfAnotherRegionAndLinksToNothing() {
        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.loginFragment }
        val model = activity.verifyAlarmViewModel
        val home = Uri.parse("https://service.example/app/home")
        runBlocking {
            // No region stored yet: a global link is another region's, a tab link passes as it came.
            assertTrue(model.useCase.resolveAppLink(Uri.parse("https://global.service.example/app/home")).isFailure)
            assertEquals(VerifiedDeepLink(home), model.useCase.resolveAppLink(home).getOrNull())
            // The region and the community server's address are stored at sign-in: here by hand.
            val preferences = ((activity.application as SolroroApplication).generatedComponent() as AppComponent).createScheduleFormatter().userPreferences
            preferences.edit { it[SettingsKeys.serverRegionKey] = "global" }
            val globalHome = Uri.parse("https://global.service.example/app/home")
            assertEquals(VerifiedDeepLink(globalHome), model.useCase.resolveAppLink(globalHome).getOrNull())
            assertTrue(model.useCase.resolveAppLink(home).isFailure)
            preferences.edit { it[SettingsKeys.serverRegionKey] = "KR"; it[SettingsKeys.communityServerUrlKey] = server.baseUrl; it[SettingsKeys.voteServerUrlKey] = server.baseUrl }
            // A vote link asks the galnenor repository: a vote that has not started has no tally yet, an unknown one is nothing.
            val waiting = server.store.votes.first { it.state == 0 }.id
            assertEquals(OfficialGalnenorAggregatingError.INSTANCE, model.useCase.resolveAppLink(Uri.parse("https://service.example/app/fandings/$waiting")).getOrNull())
            assertEquals(NotExistError.INSTANCE, model.useCase.resolveAppLink(Uri.parse("https://service.example/app/fandings/999999")).getOrNull())
            // A post the server does not hold: the check keeps the error and opens nothing.
            AlarmUriProcessor(model, Uri.parse("https://service.example/app/communities/999/posts/1"), "")
        }
        assertEquals(NotExistError.INSTANCE, model.readOnlySelectedAlarm.value)
        assertEquals(Uri.EMPTY, model.readOnlyAlarmUri.value)
    }
}
