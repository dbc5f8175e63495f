package app.halloffame

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.device.HttpClientConfigurator
import app.model.FlagState
import app.pagecache.VoteRepository
import app.ui2.AppComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import java.time.Instant
import kotlinx.coroutines.launch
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
import org.robolectric.Shadows.shadowOf
import server.Candidate
import server.Vote
import url.UrlProvider

/**
 * The other version's hall of fame (its Compose screen's view model; nothing in this program opens it) as its screen
 * drives it: this year's winners come from the server, for the favourite artist's gender, and the gender dialog's
 * choice reloads them.
 */
@RunWith(RobolectricTestRunner::class)
class HallOfFameViewModelTest {
    private val server = AppStart.startServer()
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { server.store.usersByToken.entries.firstOrNull { it.value.nickName == "mina" }?.let { headers.append("Authorization", it.key) } }
    }

    @After
    fun stop() {
        client.close()
        AppStart.stop(server)
    }

    /** A vote of this year, ended a minute ago, that artist [winner] won over [runnerUp]. */
    private fun endedVote(winner: Long, runnerUp: Long) {
        val now = Instant.now()
        val candidates = listOf(Candidate(server.store.newId(), server.store.artist(winner)), Candidate(server.store.newId(), server.store.artist(runnerUp)))
        candidates[0].votes[1] = 20
        candidates[1].votes[1] = 10
        server.store.votes += Vote(server.store.newId(), "Vote $winner", 1, 1, now.minusSeconds(120), now.minusSeconds(60), candidates)
    }

    @Test
    fun theWinnersFollowTheGenderFilter() {
        val component = AppStart.signIn(server)
        endedVote(3, 1)
        endedVote(1, 4)
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val viewModel = HallOfFameViewModel(AppComponent.createGoodsRemoteSource(component),
            VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)), AppComponent.createFavoriteArtistRepository(component))
        var shown = emptyList<String>()
        viewModel.viewModelScope.launch { viewModel.themes.collect { list -> shown = list.map { it.candidateTitle } } }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }
        // The signed-in user's favourite (Jiho) is male: the list opens on the male winners, of every theme.
        assertTrue(AppStart.await { idle(); shown == listOf("Jiho") })
        assertEquals(FlagState.Male, viewModel.uiState.value.selectedGenderFilterType)
        viewModel.updateGenderFilterType(FlagState.Female)
        assertTrue(AppStart.await { idle(); shown == listOf("Haneul") })
        viewModel.updateGenderFilterType(FlagState.All)
        assertTrue(AppStart.await { idle(); shown == listOf("Jiho", "Haneul") })
        assertTrue(viewModel.uiState.value.errors.isEmpty())
    }
}
