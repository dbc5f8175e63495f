/*
 * Runs SolroroDatabase's DAOs under Robolectric on a named database built with destructive
 * fallback migration and closed after each test. One test replaces content activations twice and
 * reads them back by category and name. Another checks how popups are split by their
 * do-not-show-again flag for a key. The last drives the event popup DAO's callables through
 * CoroutinesRoom.execute: it writes an event, reads it by popupId, then runs the write callable's
 * other variant and finds the key gone.
 */
package app.db.dao

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.entity.ContentActivationEntity
import app.entity.EventPopupEntity
import app.entity.GalnenorPopup
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.core.database.solroro.SolroroDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolroroDatabaseDaoTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    // Built as the Hilt component builds it (ProviderFactory case 24).
    private val database = Room.databaseBuilder(context, SolroroDatabase::class.java, "Solroro.DB")
        .fallbackToDestructiveMigration(true)
        .build()

    @After
    fun close() = database.close()

    @Test
    fun replacedSwitchesAreReadBackPerCategoryAndName() = runBlocking {
        val dao = database.getPlaybackDao()
        // This first list holds only id 1, which the second replace must remove.
        dao.replaceContentActivations(listOf(ContentActivationEntity(1, "quiz", "service", "", true)))
        dao.replaceContentActivations(
            listOf(
                ContentActivationEntity(2, "quiz", "service", "", false),
                ContentActivationEntity(3, "QUIZ", "Service", "beta", true),
                ContentActivationEntity(4, "galnenor", "reply", "", true),
            )
        )
        // The first list is gone; the match ignores ASCII case, as SQL LIKE does.
        assertEquals(listOf(2L, 3L), dao.getQuizService().first().map { it.id }.sorted())
        // The galnenor/reply row is kept apart from the quiz/service rows by its category and
        // name.
        assertEquals(listOf(4L), dao.getGalnenorReply().first().map { it.id })
        // No event pass row was inserted, so that query yields an empty list.
        assertEquals(emptyList<ContentActivationEntity>(), dao.getEventPassService().first())
    }

    @Test
    fun popupsAreSplitByTheDoNotShowAgainFlag() = runBlocking {
        val dao = database.getEventDao()
        // Two popups share key 10 with different flags, and one under key 11 must not appear in
        // either query for 10.
        dao.insert(GalnenorPopup(false, "7", 10L, 1000L))
        dao.insert(GalnenorPopup(true, "8", 10L, 2000L))
        dao.insert(GalnenorPopup(false, "9", 11L, 3000L))
        // getPopups returns only the entries for that key that lack the flag.
        assertEquals(listOf("7"), dao.getPopups(10L).map { it.id })
        assertEquals(listOf(GalnenorPopup(true, "8", 10L, 2000L)), dao.getDoNotShowAgainPopups(10L))
        dao.deletePopup("7", 10L)
        // After "7" is deleted no flag-free popup is left under key 10; "8" is still stored but
        // excluded.
        assertEquals(emptyList<GalnenorPopup>(), dao.getPopups(10L))
    }

    @Test
    fun aShownPopupIsFoundByItsKeyUntilItIsDeleted() = runBlocking {
        // The cast exposes the implementation's db, which is needed to run its callables directly.
        val dao = database.getSessionDao() as EventPopupDaoImpl
        val event = EventPopupEntity("10/3", 10L, 3L, 1, "banner", 5000L)
        // The write callable with last argument 0 stores the event, so the key lookup below
        // returns an equal entity.
        CoroutinesRoom.execute(dao.db, true, EventPopupWriteCallable(dao, event, 0))
        assertEquals(event, CoroutinesRoom.execute(dao.db, false, null, EventPopupQueryCallable(dao, byKey("10/3"), 1)))
        CoroutinesRoom.execute(dao.db, true, EventPopupWriteCallable(dao, event, 1))
        // After the write callable runs with 1, the same key no longer reads back.
        assertNull(CoroutinesRoom.execute(dao.db, false, null, EventPopupQueryCallable(dao, byKey("10/3"), 1)))
    }

    /**
     * Acquires a pooled query with one argument slot and binds the key to it.
     */
    private fun byKey(key: String) = RoomSQLiteQuery.acquire("select * from eventPopupEntity where popupId = ?", 1).apply { bindString(1, key) }
}
