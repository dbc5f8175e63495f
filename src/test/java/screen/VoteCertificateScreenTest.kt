/*
 * Composes showVoteScreen over a VoteCertificateViewModel built by hand from the started server's
 * API and quiz sources, then checks its tabs. The rule chain from AppStart puts the compose rule
 * on a component activity. The test records a vote in the store for the signed-in user, builds a
 * client that sends that user's token, and only then composes the screen. stop() cancels the view
 * model's scope and closes the client, but only if the test got far enough to create them, and
 * then stops the server.
 */
package screen

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import app.device.HttpClientConfigurator
import app.pagecache.VoteRepository
import app.popup.VoteCertificateViewModel
import app.ui.theme.AppTheme
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.cancel
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import url.UrlProvider

/** The other version's certificates list (showVoteScreen; no route reaches it) over its view model and the server. */
@RunWith(RobolectricTestRunner::class)
class VoteCertificateScreenTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()
    /**
     * lateinit because the client needs the signed-in user's token, which exists only after
     * sign-in inside the test.
     */
    private lateinit var client: HttpClient
    private lateinit var vm: VoteCertificateViewModel

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() {
        // The isInitialized checks let stop() run even when the test failed before assigning these
        // fields.
        if (::vm.isInitialized) vm.viewModelScope.cancel()
        if (::client.isInitialized) client.close()
        AppStart.stop(server)
    }

    /**
     * Waits up to 20 seconds. Each poll first advances the main looper by 200 ms, so queued
     * main-thread work and delivered responses run before done() is checked.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * True when at least one semantics node shows the text. Unlike onNodeWithText, it does not
     * throw on zero or several matches, so it can be polled.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** This year's certificate shows under All and its kind's tab with their counts; the open fundings' tab has none. */
    @Test
    fun theTabsNarrowTheYearsCertificates() {
        AppStart.signIn(server)
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }
        client = HttpClient(OkHttp) {
            HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
            defaultRequest { headers.append("Authorization", user.token) }
        }
        val vote = server.store.votes.first()
        // Ten votes from this user on the first candidate, matched by a voteLog entry of the same
        // 10, make the vote one of this year's certificates.
        vote.candidates.first().votes[user.id] = 10
        user.voteLog += Triple(vote.id, Instant.now(), 10L)
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        vm = VoteCertificateViewModel(VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)))
        val errors = mutableListOf<Throwable>()
        composeRule.setContent {
            AppTheme.Theme { showVoteScreen(viewModel = vm, onNavigationClick = {}, handleError = { errors += it }) }
        }
        // Waits for the title together with the Official votes tab's count of 1, so the list and
        // the tab counts have both loaded.
        until { shown(vote.title) && shown("Official votes 1") }
        composeRule.onNodeWithText("Open fundings 0").performClick()
        // Open fundings holds no certificate, so the title must disappear from the list.
        until { !shown(vote.title) }
        composeRule.onNodeWithText("All 1").performClick()
        until { shown(vote.title) }
        // handleError collected nothing during the loads and tab switches.
        assertEquals(emptyList<Throwable>(), errors)
    }
}
