/*
 * Runs the Ktor-based ApiRepository and QuizRemoteSource against a local Server, with a real
 * OkHttp client acting as a registered user. HttpClientConfigurator configures the client, which
 * adds the user's token to every request. Both sources get the server's base URL from a
 * UrlProvider.
 */
package network.api

import android.app.Application
import app.device.HttpClientConfigurator
import app.network.vote.NetworkVoteState
import app.network.vote.VoteType
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.model.RalveNo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server
import url.UrlProvider

/** The Ktor vote and awards clients against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiRepositoryTest {
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "vote-token", "Voter", "V1")
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // Every request carries the user's token as the Authorization header, which is how the
        // server identifies the voter.
        defaultRequest { headers.append("Authorization", user.token) }
    }
    /**
     * The UrlProvider answers with the running server's base URL.
     */
    private val votes = ApiRepository(object : UrlProvider { override suspend fun load() = server.baseUrl }, client)

    @After
    fun close() {
        client.close()
        server.stop()
    }

    /** A running vote is listed by its state, and votes cast on a candidate are paid from the vote's currency. */
    @Test
    fun votesCastOnARunningVoteShowInItsSheet() = runBlocking {
        val vote = server.store.votes.first { it.state == 1 && it.currencyId == RalveNo.Solroro.id }
        val candidate = vote.candidates.first()
        val artist = candidate.artist.id.toString()
        // A balance of 100 in the vote's currency covers the 30 cast below.
        user.wallet[vote.currencyId] = 100
        assertTrue(vote.id in votes.getCandidates(VoteType.Official, "", NetworkVoteState.InProgress, 20, "").map { it.id })

        // Casting 30 records 30 on the candidate for this user and takes 30 from the wallet: 100 -
        // 30 = 70.
        votes.castVote(vote.id.toString(), artist, RalveNo.Solroro, 30)
        assertEquals(30L, candidate.votes[user.id])
        assertEquals(70L, user.wallet[vote.currencyId])
    }

    /** An award's tabs are its votes, and a tab's fandings are asked for by the tab's id. */
    @Test
    fun anAwardListsTheFandingsOfOneTab() = runBlocking {
        val awards = QuizRemoteSource(object : UrlProvider { override suspend fun load() = server.baseUrl }, client)
        val tabs = awards.fetchFanInfo("1").tabs
        // An award's tabs are the titles of the server's type-1 votes, in order.
        assertEquals(server.store.votes.filter { it.type == 1 }.map { it.title }, tabs.map { it.name })
        // Asking for the last tab's fandings returns one entry, and that entry carries the tab's
        // id.
        assertEquals(listOf(tabs.last().id), awards.fetchFandingsByTab("1", tabs.last().id.toString()).map { it.id })
    }
}
