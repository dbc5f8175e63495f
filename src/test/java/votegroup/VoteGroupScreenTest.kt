package votegroup

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.device.HttpClientConfigurator
import app.game.ui.VoteGroupScreen
import app.pagecache.VoteRepository
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server
import url.UrlProvider

/** An award's vote group (VoteGroupNavRoute; the other version's screen, nothing in this program opens it) against stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoteGroupScreenTest {
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "group-token", "Grouper", "G1")
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }

    @After
    fun close() {
        client.close()
        server.stop()
    }

    /** The award's tabs are its votes; a tab tapped loads its vote from the server, and the vote opens its detail. */
    @Test
    fun aTabTappedShowsItsVote() {
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val vm = VoteGroupViewModel(SavedStateHandle(mapOf("awardId" to "1")), VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)))
        var opened: String? = null
        val activity = AppStart.show {
            VoteGroupScreen(viewModel = vm, onCloseClick = {}, navigateToRaffleTicketBox = {}, navigateToGuide = { _, _ -> },
                navigateToVoteDetail = { opened = it }, handleError = {})
        }
        val (first, last) = server.store.votes.filter { it.type == 1 }.let { it.first() to it.last() }
        // Votes cast on the last one, so that its card's count is its own (both start at 0, and the first's card
        // may still stand until the next frame).
        last.candidates.first().votes[user.id] = 3
        AppStart.shows(activity, last.title)
        assertTrue(AppStart.await { vm.uiState.value.voteGroup.singleOrNull()?.voteItem?.id == first.id.toString() })

        AppStart.tapText(activity.window.decorView, last.title)
        assertTrue(AppStart.await { vm.uiState.value.voteGroup.singleOrNull()?.voteItem?.id == last.id.toString() })
        AppStart.shows(activity, "${last.candidates.sumOf { it.total }} votes")
        AppStart.tapText(activity.window.decorView, "${last.candidates.sumOf { it.total }} votes")
        assertEquals(last.id.toString(), opened)
    }
}
