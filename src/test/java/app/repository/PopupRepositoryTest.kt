/*
 * Builds a PopupRepository by hand over several parts: a Retrofit client to a local stub server,
 * an in-memory Room database, and profile and preference DataStores in a temporary folder. The
 * tests then check what syncPopups returns. Which user is signed in is whatever profile the
 * DataStore holds. recordPopupEvent leaves a per-user record that keeps that popup out of later
 * syncs on the same day, while a record stamped on an earlier day does not. With no profile
 * written, the sync fails with NullValueError.
 */
package app.repository

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.api4.PopupApi
import app.data3.PopupsRepository
import app.db.dao.EventPopupDaoImpl
import app.db.dao.EventPopupWriteCallable
import app.entity.EventPopupEntity
import app.error.NullValueError
import app.preferences.PreferenceKeys
import app.stream.SettingsRepository
import app.user.ArtistThemeProtoBuilder
import app.user.ProfileBuilder
import app.user.UserProfile
import app.user.UserProfileSerializer
import app.user.UserProfileState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.core.database.solroro.SolroroDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.Server

/** The start popups: the server's popups for the user's artists, each left out for the rest of the day once recorded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PopupRepositoryTest {
    /**
     * The DataStores' file lambdas below are only called when a store is first read or written
     * inside a test, after this rule has created the folder; the folder is deleted afterwards, so
     * nothing carries over.
     */
    @get:Rule val folder = TemporaryFolder()
    /**
     * Started at construction, so each test method has a fresh server.
     */
    private val server = Server().apply { start() }
    /**
     * SupervisorJob keeps one failing DataStore coroutine from cancelling the other; stop()
     * cancels the scope to release both stores.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val retrofit = AppStart.retrofit(server)
    /**
     * In-memory, so every test starts with no popup records.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), SolroroDatabase::class.java).build()
    private val profile = DataStoreFactory.create(UserProfileSerializer(), scope = scope) { folder.root.resolve("user_profile.pb") }
    private val preferences = PreferenceDataStoreFactory.create(scope = scope) { folder.root.resolve("app.preferences_pb") }
    // Built as the view-model component builds it (SwitchingProvider case 61).
    private val popups = PopupRepository(PopupsRepository(retrofit.create(PopupApi::class.java)), UserProfileState(profile),
        database.getSessionDao(), SettingsRepository(preferences))

    @After
    fun stop() {
        database.close()
        scope.cancel()
        server.stop()
    }

    /**
     * Replaces the whole stored profile, so a second call switches the user instead of adding one;
     * the single artist decides which popups the server returns.
     */
    private fun signIn(userId: Long, artistId: Long) = runBlocking {
        profile.updateData {
            (ProfileBuilder().setId(userId).addAllItems(arrayListOf(ArtistThemeProtoBuilder().setId(artistId).build())).build() as UserProfile)
        }
    }

    /** The running votes that hold the artist, as the server announces them, in id order. */
    private fun runningVotesOf(artistId: Long) = server.store.votes.filter { v -> v.state == 1 && v.candidates.any { it.artist.id == artistId } }.map { it.id }

    @Test
    fun aRecordedPopupIsLeftOutOfTheSameDaysSyncs() = runBlocking {
        signIn(7, 1)
        val first = popups.syncPopups().getOrThrow()
        // Artist 1 is in both running votes, in id order.
        assertEquals(runningVotesOf(1), first.map { it.id })
        // Pins the count at two, so the steps below can record the first and expect only the
        // second back.
        assertEquals(2, first.size)

        popups.recordPopupEvent(first[0])
        // Recording the same popup twice must not change the result: the next sync still leaves
        // out just that one.
        popups.recordPopupEvent(first[0])
        assertEquals(listOf(first[1]), popups.syncPopups().getOrThrow())
        // The record is the user's own: another user still gets the popup.
        signIn(8, 1)
        // User 8 has no record, so both popups come back equal and in the same order as the first
        // sync.
        assertEquals(first, popups.syncPopups().getOrThrow())
    }

    @Test
    fun aRecordOfAnEarlierDayIsClearedAndThePopupShowsAgain() = runBlocking {
        // Set before any sync, so the day of a record is judged in a fixed zone.
        preferences.edit { it[PreferenceKeys.timeZone] = "Asia/Seoul" }
        signIn(7, 5)
        // single() fails unless exactly one popup holds artist 5.
        val popup = popups.syncPopups().getOrThrow().single()
        val dao = database.getSessionDao() as EventPopupDaoImpl
        // 36 hours back is earlier than the start of today in any zone, since today began at most
        // 24 hours ago; the seeded record is from an earlier day whatever the hour.
        val yesterday = System.currentTimeMillis() - 36 * 3600_000L
        // Writes the record directly through the generated DAO inside a Room transaction, keyed
        // "7/<popup id>", with the popup's own order and image.
        CoroutinesRoom.execute(dao.db, true, EventPopupWriteCallable(dao, EventPopupEntity("7/${popup.id}", 7, popup.id, popup.order, popup.image, yesterday), 0))
        // The stale record no longer hides the popup.
        assertEquals(listOf(popup), popups.syncPopups().getOrThrow())
    }

    @Test
    fun withoutASignedInUserTheSyncFails() = runBlocking {
        // NullValueError is used as a value without construction, so assertSame compares it as a
        // single object; no profile was written in this test.
        assertSame(NullValueError, popups.syncPopups().exceptionOrNull())
    }
}
