package app.db.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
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

    private suspend fun query(userId: Long, doNotShowAgain: Boolean): List<GalnenorPopup> =
        performSuspending(database, true, false) { connection ->
            val statement = connection.prepare("SELECT * FROM galnenorPopup WHERE userId = ? AND doNotShowAgain = ?")
            try {
                statement.bindLong(1, userId)
                statement.bindLong(2, if (doNotShowAgain) 1L else 0L)
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val userIdIndex = getColumnIndexOrThrow(statement, "userId")
                val doNotShowAgainIndex = getColumnIndexOrThrow(statement, "doNotShowAgain")
                val dateIndex = getColumnIndexOrThrow(statement, "date")
                val rows = ArrayList<GalnenorPopup>()
                while (statement.step()) {
                    // Argument order is doNotShowAgain (any nonzero int is true), id, userId, date.
                    rows.add(
                        GalnenorPopup(
                            statement.getLong(doNotShowAgainIndex).toInt() != 0,
                            statement.getText(idIndex),
                            statement.getLong(userIdIndex),
                            statement.getLong(dateIndex)
                        )
                    )
                }
                rows
            } finally {
                statement.close()
            }
        }
}
