/*
 * Checks FandingsRepository, built from the GalnenorService Retrofit interface and a
 * SettingsRepository whose preferences file lives in a JUnit temporary folder. Each test gets its
 * own server and user, so wallets, likes and certificates start fresh. The first test casts 30 of
 * a running vote's currency. It then checks the wallet, the certificates listed per year, and the
 * vote lists asked for by artist. The second test sends a like twice and asks whether a known vote
 * and an unknown one exist.
 */
package app.comment.continuation

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.galnenor3.GalnenorService
import app.network.model.GalnenorState
import app.stream.SettingsRepository
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import server.Server
import java.io.File
import java.time.ZoneOffset
import java.time.ZonedDateTime

/** The official fandings through the app's Retrofit service against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FandingsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val server = Server().apply { start() }
    private val user = AppStart.newUser(server, "fan-token", "Fan", "F1")

    private fun repository(): FandingsRepository {
        val service = AppStart.retrofit(server, user.token).create(GalnenorService::class.java)
        // The DataStore file sits in the temporary folder, which is removed after each test, so no
        // setting carries over to the next test.
        val settings = SettingsRepository(PreferenceDataStoreFactory.create { File(folder.root, "settings.preferences_pb") })
        return FandingsRepository(service, settings)
    }

    @After
    fun close() = server.stop()

    @Test
    fun aVoteCastThisYearIsInThisYearsCertificatesOnly() = runBlocking {
        val repository = repository()
        val vote = server.store.votes.first { it.state == 1 }
        val artist = vote.candidates.first().artist
        user.wallet[vote.currencyId] = 100
        // Casts 30 for the artist in this vote: the wallet goes from 100 to 70.
        repository.updateWindow(vote.id, artist.id, vote.currencyId, 30)
        assertEquals(70L, user.wallet[vote.currencyId])

        // The current year in UTC: the vote just cast is listed for this year, and the year before
        // lists nothing.
        val year = ZonedDateTime.now(ZoneOffset.UTC).year
        assertEquals(listOf(vote.id), repository.fetchByDate(year).map { it.galnenorId })
        assertEquals(emptyList<Any>(), repository.fetchByDate(year - 1))
        // The vote list for the artist holds the running vote; an id that is no number is sent as -1, which names none.
        assertTrue(vote.id in repository.fetchByIds(listOf(artist.id.toString()), GalnenorState.InProgress, 20, "").map { it.id })
        // With GalnenorState.All and no artist matched, every stored vote comes back. The size
        // only matches if the store holds no more than the 20 asked for.
        assertEquals(server.store.votes.size, repository.fetchByIds(listOf("first"), GalnenorState.All, 20, "").size)
    }

    @Test
    fun aLikeIsTakenBackAndAnUnknownVoteIsNotThere() = runBlocking {
        val repository = repository()
        val vote = server.store.votes.first()
        // The first call adds the like (count 1) and the second takes it back (count 0).
        assertEquals(1L, repository.fetchHistory(vote.id).likeCnt)
        assertEquals(0L, repository.fetchHistory(vote.id).likeCnt)
        assertTrue(repository.fetchDetails(vote.id).isExistGalnenor)
        // -5 names no vote; the answer reports that it doesn't exist rather than throwing.
        assertFalse(repository.fetchDetails(-5).isExistGalnenor)
    }
}
