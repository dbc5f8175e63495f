/*
 * Checks PopupsRepository.fetchPopups for one soloist artist against a local server with its
 * seeded votes. Before a vote is added, exactly one popup comes back, with display order 0. Then a
 * vote for that soloist is added, opened an hour ago and running for a day. It must follow the
 * existing popup with display order 1 and link to its vote page under the server's base URL.
 */
package app.data3

import app.api4.PopupApi
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import server.Candidate
import server.SOLRORO
import server.Server
import server.Vote
import java.time.Duration
import java.time.Instant

/** The popups the home screen shows, through the app's Retrofit interface against the backend replacement. */
class PopupsRepositoryTest {
    private val server = Server().apply { start() }

    /**
     * No token is given, so these popups are fetched without signing in.
     */
    private fun popupApi(): PopupApi = AppStart.retrofit(server).create(PopupApi::class.java)

    @After
    fun close() = server.stop()

    @Test
    fun aVoteOpenedForTheArtistIsAnnouncedAfterTheRunningOne() = runBlocking {
        val repository = PopupsRepository(popupApi())
        val store = server.store
        val soloist = store.artists.first { it.groupId == 0L }
        val before = repository.fetchPopups(arrayListOf(soloist.id))
        // Of the seeded votes only the running one for every artist holds the soloist.
        assertEquals(listOf(0), before.map { it.displayOrder })

        val now = Instant.now()
        // It opened an hour ago and ends in a day, so it counts as running now.
        val opened = Vote(store.newId(), "Solo stage", 1, SOLRORO, now.minus(Duration.ofHours(1)), now.plus(Duration.ofDays(1)),
            listOf(Candidate(store.newId(), soloist)))
        store.votes += opened
        val after = repository.fetchPopups(arrayListOf(soloist.id))

        // The new vote comes after the existing popup, whose id is unchanged.
        assertEquals(listOf(before[0].popupId, opened.id), after.map { it.popupId })
        assertEquals(listOf(0, 1), after.map { it.displayOrder })
        assertEquals("${store.baseUrl}/votes/${opened.id}", after[1].linkUrl)
    }
}
