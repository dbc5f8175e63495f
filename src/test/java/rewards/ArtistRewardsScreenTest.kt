/*
 * Shows ArtistRewardsScreen over a RewardsViewModel that Koin supplies, reading from the started
 * server through CommunityRemoteSource and ContentApiService. The test adds a finished vote to the
 * store, starts Koin with a module whose factory reads the artist id from a captured variable, and
 * then composes the screen. Changing that variable before a second show gives the next view model
 * a different artist. stop() stops Koin first, because startKoin in the next test throws while a
 * context is still running; it then closes the client and stops the server.
 */
package rewards

import androidx.lifecycle.SavedStateHandle
import app.alrolio.RewardsViewModel
import app.api2.ContentApiService
import app.community.mapping.CommunityRemoteSource
import app.device.HttpClientConfigurator
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import server.Candidate
import server.SOLRORO
import server.Vote
import url.UrlProvider
import java.time.Duration
import java.time.Instant

/** The other version's artist rewards route screen (nothing in this program opens it), over its Koin view model and the server. */
@RunWith(RobolectricTestRunner::class)
class ArtistRewardsScreenTest {
    private val server = AppStart.startServer()
    private val client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }

    @After
    fun stop() {
        stopKoin()
        client.close()
        AppStart.stop(server)
    }

    /** The artist's finished votes show with the place taken and a review link that is handed on; an artist with none shows the empty note. */
    @Test
    fun theServersRewardsShow() {
        val store = server.store
        // The destructuring needs at least three seeded artists: one that places, a rival, and one
        // with no votes.
        val (artist, rival, other) = store.artists.take(3)
        val now = Instant.now()
        // The vote ended ten days ago, so it counts as finished. The artist's candidate holds 1
        // vote and the rival's holds 5, so the artist takes second place, shown as "2. place".
        val vote = Vote(store.newId(), "Summer cup", 1, SOLRORO, now.minus(Duration.ofDays(17)), now.minus(Duration.ofDays(10)),
            listOf(Candidate(store.newId(), artist).apply { votes[1L] = 1 }, Candidate(store.newId(), rival).apply { votes[1L] = 5 }))
        store.votes += vote
        val source = CommunityRemoteSource(ContentApiService(object : UrlProvider { override suspend fun load() = server.baseUrl }, client))
        // A var captured by the Koin factory below, so each new view model reads its current
        // value.
        var artistId = artist.id.toString()
        // The SavedStateHandle carries artistId as the route argument that the view model reads.
        startKoin { modules(module { viewModel { RewardsViewModel(SavedStateHandle(mapOf("artistId" to artistId)), source) } }) }
        val errors = mutableListOf<Throwable>()
        val links = mutableListOf<String>()
        val activity = AppStart.show { KoinContext { ArtistRewardsScreen({}, { links += it }, { errors += it }) } }
        AppStart.shows(activity, "Summer cup 2. place")
        AppStart.tapText(activity.window.decorView, "Reward review")
        // The link handed on is the server's base URL, then /votes/, then the vote's id.
        assertEquals(listOf("${server.baseUrl}/votes/${vote.id}"), links)
        assertEquals(emptyList<Throwable>(), errors)

        // Switches the captured id, so the next screen's view model asks for an artist with no
        // votes.
        artistId = other.id.toString()
        val empty = AppStart.show { KoinContext { ArtistRewardsScreen({}, {}, { errors += it }) } }
        AppStart.shows(empty, "No vote rewards yet")
    }
}
