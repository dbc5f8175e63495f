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
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.fundingPolicies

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

    @Test
    fun theDetailsPolicyLinkOpensThePageWithTheServersPolicy() {
        val funding = server.store.fundings.first()
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        // The detail is shown and its policies are loaded (the links open a page only for a non-empty text).
        AppStart.settle(activity) { a -> "Slogan towel" in AppStart.screenTexts(a) &&
            AppStart.fragments(a).filterIsInstance<QualaNiaDetailFragment>().any { it.viewModel.state.value.exchangePolicy.isNotEmpty() } }

        val root = activity.window.decorView
        AppStart.tapText(root, "Exchange and refund policy")
        AppStart.awaitScreen(activity) { AppStart.webView(root)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        // The page's title and the exchange and refund policy (its code 1) the server gave.
        assertTrue(AppStart.screenTexts(activity).toString(), "Exchange and refund policy" in AppStart.screenTexts(activity))
        val page = shadowOf(AppStart.webView(root)!!).lastLoadDataWithBaseURL.data
        assertTrue(page, fundingPolicies[1]!! in page)
    }

    @Test
    fun aRewardsTapSelectsItAndASecondTapDeselectsIt() {
        val funding = server.store.fundings.first()
        AppStart.signIn(server)
        val activity = AppStart.launch(server, "https://service.example/app/ofandings/${funding.id}").get()
        AppStart.settle(activity) { "Slogan towel" in AppStart.screenTexts(it) }
        // The reward's card (the text's nearest ancestor that tells its selection).
        fun selected() = generateSequence(AppStart.composeNode(activity.window.decorView, "Slogan towel")!!) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsProperties.Selected) }
        assertEquals(false, selected())
        AppStart.tapText(activity.window.decorView, "Slogan towel")
        AppStart.settle(activity) { selected() }
        assertTrue(selected())
        AppStart.tapText(activity.window.decorView, "Slogan towel")
        AppStart.settle(activity) { !selected() }
        assertEquals(false, selected())
    }
}
