/*
 * Reads and writes a user's popups in the galnenorPopup table. Inserts and deletes run in their
 * own write transactions, and both list reads share one query split by the do-not-show-again flag,
 * which is stored as 1 or 0, so the two getters divide the user's rows by that flag.
 */
package app.db.dao

import androidx.room.RoomDatabase
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.performSuspending
import app.entity.GalnenorPopup

/**
 * DAO of the galnenorPopup table. Reads and writes both go through the database handle passed in
 * here.
 */
class DaoHolder(@JvmField val database: RoomDatabase) {

    /** The user's popups that may still be shown (doNotShowAgain = 0). */
    suspend fun getPopups(userId: Long): List<GalnenorPopup> = query(userId, false)

    /** The user's popups marked "do not show again" (doNotShowAgain = 1). */
    suspend fun getDoNotShowAgainPopups(userId: Long): List<GalnenorPopup> = query(userId, true)

    suspend fun deletePopup(id: String, userId: Long) {
        // Matching userId as well as id means a popup is removed only for the given user.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("DELETE FROM galnenorPopup WHERE id = ? AND userId = ?")
            try {
                statement.bindText(1, id)
                statement.bindLong(2, userId)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun insert(popup: GalnenorPopup) {
        // INSERT OR REPLACE overwrites a row that conflicts on a key, so inserting the same popup
        // again updates its flag and date.
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `galnenorPopup` (`id`,`userId`,`doNotShowAgain`,`date`) VALUES (?,?,?,?)"
            )
            try {
                statement.bindText(1, popup.id)
                statement.bindLong(2, popup.userId)
                statement.bindLong(3, if (popup.doNotShowAgain) 1L else 0L)
                statement.bindLong(4, popup.date)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private suspend fun query(userId: Long, doNotShowAgain: Boolean): List<GalnenorPopup> {
        // The 2 is the number of ? arguments bound below.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM galnenorPopup WHERE userId = ? AND doNotShowAgain = ?", 2)
        statement.bindLong(1, userId)
        statement.bindLong(2, if (doNotShowAgain) 1L else 0L)
        @Suppress("UNCHECKED_CAST")
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), HistoryQueryCallable(this, statement, 0)) as List<GalnenorPopup>
    }
}
