/*
 * Renders a hall-of-fame screen in a Compose test rule and drives it through its view model
 * against the in-process test server. Each test seeds ended votes with endedVote. showScreen then
 * signs in and builds the view model from a goods source made by the component, a vote repository
 * over the test's own Ktor client and the favourite-artist repository, and sets the content. The
 * tests wait for text to appear or disappear, up to 20 seconds each time, because the loads finish
 * off the test thread.
 */
package app.halloffame

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import app.device.HttpClientConfigurator
import app.pagecache.VoteRepository
import app.ui2.AppComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Candidate
import server.Vote
import theme.AppTheme
import url.UrlProvider

/**
 * The other version's hall of fame screen (nothing in this program opens it) over its view model and the stub server:
 * the honours of the chosen filter are listed, the top button scrolls back to the header, and a year with none offers
 * last year's.
 */
@RunWith(RobolectricTestRunner::class)
class HallOfFameScreenTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    private val server = AppStart.startServer()
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // The token is looked up on each request, so it also covers the sign-in done after the
        // client was built; without a user "mina", no header is sent.
        defaultRequest { server.store.usersByToken.entries.firstOrNull { it.value.nickName == "mina" }?.let { headers.append("Authorization", it.key) } }
    }

    @After
    fun stop() {
        // The client is closed before the server it talks to stops.
        client.close()
        AppStart.stop(server)
    }

    /** An ended vote, ended at [end], that artist [winner] won over [runnerUp]. */
    private fun endedVote(winner: Long, runnerUp: Long, end: Instant) {
        val candidates = listOf(Candidate(server.store.newId(), server.store.artist(winner)), Candidate(server.store.newId(), server.store.artist(runnerUp)))
        // Under key 1, the winner gets 20 votes and the runner-up 10, so the winner ranks first.
        candidates[0].votes[1] = 20
        candidates[1].votes[1] = 10
        server.store.votes += Vote(server.store.newId(), "Vote $winner", 1, 1, end.minusSeconds(60), end, candidates)
    }

    private fun showScreen() {
        val component = AppStart.signIn(server)
        // Both remote sources read the base URL of this test server.
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val viewModel = HallOfFameViewModel(AppComponent.createGoodsRemoteSource(component),
            VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)), AppComponent.createFavoriteArtistRepository(component))
        composeRule.setContent { AppTheme.Theme { HallOfFameScreen(onBackClick = {}, onItemClick = {}, onErrorShown = {}, viewModel = viewModel) } }
    }

    /**
     * Fetching all matches does not fail on zero nodes, so this can test for both presence and
     * absence.
     */
    private fun shows(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * waitUntil throws once the 20 seconds pass without the text appearing.
     */
    private fun awaitText(text: String) = composeRule.waitUntil(20_000) { shows(text) }

    @Test
    fun theGenderDialogChangesTheListedHonours() {
        // Two votes with different winners, so each gender filter has its own honour.
        endedVote(3, 1, Instant.now().minusSeconds(60))
        endedVote(1, 4, Instant.now().minusSeconds(60))
        showScreen()
        // The signed-in user's favourite (Jiho) is male: the list opens on the male winner.
        awaitText("Jiho")
        composeRule.onNodeWithText("Male artists").performClick()
        composeRule.onNodeWithText("Female").performClick()
        awaitText("Haneul")
        // Waiting for Jiho to disappear shows that the filter replaces the list rather than adding
        // to it.
        composeRule.waitUntil(20_000) { !shows("Jiho") }
    }

    @Test
    fun theTopButtonBringsTheListBackToItsHeader() {
        // Ten honours make the list long enough for its header to scroll out of view.
        repeat(10) { endedVote(3, 1, Instant.now().minusSeconds(60)) }
        showScreen()
        awaitText("Jiho")
        composeRule.onNode(hasScrollAction()).performScrollToIndex(9)
        // Scrolled to the tenth item, the header with the filter label no longer shows.
        composeRule.waitUntil(20_000) { !shows("Male artists") }
        composeRule.onNodeWithContentDescription("To the top").performClick()
        awaitText("Male artists")
    }

    @Test
    fun aYearWithNoHonoursOffersLastYears() {
        // The vote ends thirty days before the first day of this UTC year, so it counts for last
        // year and this year has none.
        endedVote(3, 1, LocalDate.now(ZoneOffset.UTC).withDayOfYear(1).minusDays(30).atStartOfDay().toInstant(ZoneOffset.UTC))
        showScreen()
        awaitText("See last year")
        composeRule.onNodeWithText("See last year").performClick()
        // Tapping the offer loads last year's honour, whose winner now shows.
        awaitText("Jiho")
    }
}
