/*
 * Loads popups for the current user's artists from the network, hides those already recorded for
 * that user, and records shown popups in a Room table. Each record is keyed by the user id and
 * popup id joined with a slash. Reads and writes go through the DAO implementation class with
 * hand-built queries and callables. Because syncPopups first deletes the user's records not dated
 * today, a popup hidden today shows again on a later day.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data3.PopupsRepository
import app.db.dao.EventPopupDao
import app.db.dao.EventPopupDaoImpl
import app.db.dao.EventPopupQueryCallable
import app.db.dao.EventPopupWriteCallable
import app.entity.EventPopupEntity
import app.error.NullValueError
import errors.failureOf
import app.model2.Popup
import app.stream.SettingsRepository
import app.time.isToday
import app.user.UserProfileState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant as DateTime

class PopupRepository(
    private val popupsNetworkDataSource: PopupsRepository,
    private val userProfileState: UserProfileState,
    private val eventPopupDao: EventPopupDao,
    private val timeZoneProvider: SettingsRepository
) {

    // An event is keyed by "userId/popupId"
    suspend fun hasPopupEvent(userId: Long, popupId: Long): Boolean {
        val key = "$userId/$popupId"
        val dao = eventPopupDao as EventPopupDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from eventPopupEntity where popupId = ?", 1)
        if (key == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, key)
        }
        val signal = CancellationSignal()
        val callable = EventPopupQueryCallable(dao, query, 1)
        // A non-null result from the query callable counts as an existing event.
        return CoroutinesRoom.execute(dao.db, false, signal, callable) != null
    }

    suspend fun syncPopups(): Result<List<Popup>> {
        return runCatching {
            val userId = getCurrentUserId()
            // Cleaning runs before filtering, so only records from today keep a popup hidden.
            cleanUpEvents(userId)
            val artists = userProfileState.artistThemes.first()
            val artistIds = artists.map { it.id }
            // The artist ids come from the first emission of artistThemes and are passed as a new
            // ArrayList.
            val networkPopups = popupsNetworkDataSource.fetchPopups(ArrayList(artistIds))
            val popups = networkPopups.map { networkPopup ->
                Popup(networkPopup.popupId, networkPopup.imageUrl, networkPopup.linkUrl, networkPopup.displayOrder)
            }
            // Popups already recorded for this user are not shown again
            popups.filter { !hasPopupEvent(userId, it.id) }.sortedBy { it.order }
        }.recoverCatching { failureOf(it) }
    }

    suspend fun getCurrentUserId(): Long {
        // An empty flow and a null id both end in NullValueError, which also fails syncPopups and
        // recordPopupEvent.
        return userProfileState.userId.firstOrNull() ?: throw NullValueError
    }

    suspend fun recordPopupEvent(popup: Popup) {
        val userId = getCurrentUserId()
        // The check stops the same popup from being recorded twice for one user.
        if (!hasPopupEvent(userId, popup.id)) {
            val key = "$userId/${popup.id}"
            // The time is stored in epoch milliseconds so that cleanUpEvents can turn it back into
            // an instant.
            val date = Clock.System.now().toEpochMilliseconds()
            val entity = EventPopupEntity(key, userId, popup.id, popup.order, popup.image, date)
            val dao = eventPopupDao as EventPopupDaoImpl
            CoroutinesRoom.execute(dao.db, true, EventPopupWriteCallable(dao, entity, 0))
        }
    }

    // Removes the user's events that were not recorded on the current day
    suspend fun cleanUpEvents(userId: Long) {
        val dao = eventPopupDao as EventPopupDaoImpl
        val query = RoomSQLiteQuery.acquire("select * from eventPopupEntity where userId = ?", 1)
        query.bindLong(1, userId)
        val signal = CancellationSignal()
        val callable = EventPopupQueryCallable(dao, query, 0)
        @Suppress("UNCHECKED_CAST")
        val events = CoroutinesRoom.execute(dao.db, false, signal, callable) as List<EventPopupEntity>
        for (event in events) {
            // Whether a date counts as today depends on the settings loaded from timeZoneProvider,
            // and they are loaded again for each event.
            if (!isToday(DateTime.fromEpochMilliseconds(event.date), timeZoneProvider.loadSettings())) {
                CoroutinesRoom.execute(dao.db, true, EventPopupWriteCallable(dao, event, 1))
            }
        }
    }
}
