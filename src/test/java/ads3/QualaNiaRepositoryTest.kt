/*
 * Runs the open-funding repository built by AppComponent against the per-test server from
 * AppStart. A signed-out call fails first; after sign-in and a timestamp fetch, two fundings owned
 * by the user are written straight into server.store. The repository then reads one funding's
 * detail and lists the user's own fundings, and the test checks which instant each list entry is
 * dated by.
 */
package ads3

import androidx.test.core.app.ApplicationProvider
import app.galnenor.model.ChangeNickInfo
import app.galnenor.model.HistorySortOrder
import app.galnenor.model.InProgress
import app.ui2.AppComponent
import errors.TimestampUnavailableException
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.SolroroApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Funding
import server.Reward
import java.time.Duration
import java.time.Instant

/** The component's open-funding repository against the backend replacement: a funding's detail and the user's own fundings. */
@RunWith(RobolectricTestRunner::class)
class QualaNiaRepositoryTest {
    /**
     * Each test instance starts its own server, and the After method stops it.
     */
    private val server = AppStart.startServer()
    private val component = ApplicationProvider.getApplicationContext<SolroroApplication>().generatedComponent() as AppComponent

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun theDetailIsTheOwnersAndAReachedFundingIsDatedByItsDepositDeadline() = runBlocking {
        AppStart.useServer(server)
        val repository = AppComponent.createQualaNiaRepository(component)
        // Signed out: no stored user, so the detail fails before any request.
        assertSame(TimestampUnavailableException, repository.fetchHistory(1).exceptionOrNull())

        // Signing in and then fetching the timestamp is what the signed-out call above lacked.
        val owner = AppStart.signInNewUser(server, "qualania-id-token", "Owner", "Q1")
        AppComponent.createFavoriteArtistRepository(component).fetchTimestamp("").getOrThrow()
        val now = Instant.now()
        val rewards = listOf(Reward(server.store.newId(), "Card", 1_000, 0, 10, 2, emptyList()))
        // Started a day ago and ending in nine days, this funding is still open, which the detail
        // reports as InProgress.
        val running = Funding(server.store.newId(), server.store.artists.first(), owner, "Cafe event", "Cups and sleeves", 10_000,
            now.minus(Duration.ofDays(1)), now.plus(Duration.ofDays(9)), rewards)
        // With a goal of 0 and an end two days past, this is the funding the list reports as
        // REVIEWED and dates by its end.
        val reached = Funding(server.store.newId(), server.store.artists.first(), owner, "Subway ad", "", 0,
            now.minus(Duration.ofDays(20)), now.minus(Duration.ofDays(2)), rewards)
        server.store.fundings += listOf(running, reached)

        val detail = repository.fetchHistory(running.id).getOrThrow()
        assertEquals("Cafe event", detail.title)
        assertEquals("Cups and sleeves", detail.description)
        assertTrue(detail.isManagerUser)
        assertTrue(detail.state is InProgress)

        // Keyed by galnenorId, so each seeded funding can be looked up by the id the store gave
        // it.
        val mine = repository.fetchListByType(HistorySortOrder.Latest).getOrThrow().associateBy { it.galnenorId }
        // A running funding is dated by its creation; a reached (reviewed) one by its deposit deadline.
        assertEquals(running.start.toEpochMilli(), mine.getValue(running.id).dateTimeInstant.toEpochMilliseconds())
        assertEquals(reached.end.toEpochMilli(), mine.getValue(reached.id).dateTimeInstant.toEpochMilliseconds())
        assertEquals(ChangeNickInfo.REVIEWED, mine.getValue(reached.id).state)
        // The block ends in Unit so that runBlocking, and with it the test method, returns void.
        Unit
    }
}
