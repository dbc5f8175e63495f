/*
 * Seeds the test server's store with two finished votes between the first two artists. It then
 * builds RewardsViewModel from a SavedStateHandle holding the artist id as a string, over a
 * CommunityRemoteSource. The model's state is polled while the main looper runs until both
 * histories and a non-default count have arrived. The Ktor client is configured by
 * HttpClientConfigurator and closed before the server stops.
 */
package app.alrolio

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.api2.ContentApiService
import app.community.mapping.CommunityRemoteSource
import app.device.HttpClientConfigurator
import community.VoteRewardsCount
import community.VoteRewardsHistory
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Candidate
import server.SOLRORO
import server.Vote
import url.UrlProvider
import java.time.Duration
import java.time.Instant

/**
 * The other version's artist rewards (nothing in this program opens it: its rewards are ChannelRewardFragment)
 * through its view model as its screen opens it from the route: the places the artist took in finished
 * votes, counted and listed newest first.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsViewModelTest {
    private val server = AppStart.startServer()
    private val client = HttpClient(OkHttp) { HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this) }

    @After
    fun stop() {
        client.close()
        AppStart.stop(server)
    }

    @Test
    fun theArtistsPlacesAreCountedAndListed() {
        val store = server.store
        // artist gets the varying votes, while rival always gets 5 in round 1.
        val (artist, rival) = store.artists.take(2)
        val now = Instant.now()
        // Both instants lie in the past, days + 7 and days before now, so each vote is finished.
        // Each candidate's votes map is keyed by round 1.
        fun finished(title: String, days: Long, artistVotes: Long) = Vote(store.newId(), title, 1, SOLRORO, now.minus(Duration.ofDays(days + 7)),
            now.minus(Duration.ofDays(days)), listOf(Candidate(store.newId(), artist).apply { votes[1L] = artistVotes }, Candidate(store.newId(), rival).apply { votes[1L] = 5 }))
        // Spring cup: 9 against 5 puts the artist first. Summer cup below: 1 against 5 puts them
        // second.
        store.votes += finished("Spring cup", 20, 9)
        store.votes += finished("Summer cup", 10, 1)
        val source = CommunityRemoteSource(ContentApiService(object : UrlProvider { override suspend fun load() = server.baseUrl }, client))

        val viewModel = RewardsViewModel(SavedStateHandle(mapOf("artistId" to artist.id.toString())), source)
        assertTrue(viewModel.state.value.toString(), AppStart.await {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            // Both fields are awaited because they may arrive separately. A default
            // VoteRewardsCount means the count has not come in yet.
            viewModel.state.value.histories.size == 2 && viewModel.state.value.rewardsCount != VoteRewardsCount()
        })
        // Ranks 1 and 2 once each give VoteRewardsCount(1, 1, 0).
        assertEquals(VoteRewardsCount(1, 1, 0), viewModel.state.value.rewardsCount)
        // Summer cup closed 10 days ago and Spring cup 20, so newest first puts Summer ahead.
        assertEquals(listOf("Summer cup" to 2, "Spring cup" to 1), viewModel.state.value.histories.map { (it as VoteRewardsHistory).voteTitle to it.rank })
        assertEquals(emptyList<Throwable>(), viewModel.state.value.errors)
    }
}
