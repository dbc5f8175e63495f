package kr.landebex.solroro.feature.galnenor.open

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ui2.AppComponent
import app.user.SettingsKeys
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The funding links MainActivity checks (ofandings/{id}): an open funding's detail (main_nav's qualaNiaDetailFragment). */
@RunWith(RobolectricTestRunner::class)
class QualaNiaDetailTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aFundingLinkShowsTheServersFundingWithItsRewards() {
        val funding = server.store.fundings.first()
        AppStart.signIn(server)
        val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.serverRegionKey] = "KR" } }

        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        AppStart.settle(activity) { "Slogan towel" in AppStart.screenTexts(it) }

        assertEquals(R.id.qualaNiaDetailFragment, activity.navController.currentDestination?.id)
        val texts = AppStart.screenTexts(activity)
        assertTrue(texts.toString(), funding.title in texts)
        assertTrue(texts.toString(), "Goal 500,000 won" in texts)
        assertTrue(texts.toString(), "15,000 won" in texts)
    }
}
