/*
 * Gives Room-based access to eventPopupEntity. EventPopupDaoImpl owns the database handle and two
 * statement adapters, EventPopupWriteCallable runs one adapter inside a transaction, and
 * EventPopupQueryCallable runs a prepared query and maps its cursor. The callables reach the
 * handle and the adapters through the public fields of the DAO they are given, so one DAO instance
 * serves its callables.
 */
package app.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.entity.EventPopupEntity
import java.util.concurrent.Callable

/** DAO of the eventPopupEntity table (popups already shown to a user). */
interface EventPopupDao

class EventPopupDaoImpl(@JvmField val db: RoomDatabase) : EventPopupDao {
    @JvmField
    val insertionAdapter = object : EntityInsertionAdapter<EventPopupEntity>(db) {
        // OR REPLACE means a row that clashes on a key is overwritten instead of failing the
        // insert.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `eventPopupEntity` (`popupId`,`userId`,`id`,`order`,`image`,`date`) VALUES (?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: EventPopupEntity) {
            statement.bindString(1, entity.popupId)
            statement.bindLong(2, entity.userId)
            statement.bindLong(3, entity.id)
            statement.bindLong(4, entity.order.toLong())
            statement.bindString(5, entity.image)
            statement.bindLong(6, entity.date)
        }
    }

    @JvmField
    val deletionAdapter = object : EntityDeletionOrUpdateAdapter<EventPopupEntity>(db) {
        // Rows are matched on popupId alone, so every stored row with that popupId is removed,
        // whatever its userId.
        override fun createQuery() = "DELETE FROM `eventPopupEntity` WHERE `popupId` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: EventPopupEntity) {
            statement.bindString(1, entity.popupId)
        }
    }
}

/**
 * Runs a prepared eventPopupEntity query. Kind 0 maps every row to a list; kind 1 reads the first
 * row only and gives null when there is none. The statement is released after the one query.
 */
class EventPopupQueryCallable(
    private val dao: EventPopupDaoImpl,
    private val statement: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = query(dao.db, statement, false, null)
        try {
            val popupId = getColumnIndexOrThrow(cursor, "popupId")
            val userId = getColumnIndexOrThrow(cursor, "userId")
            val id = getColumnIndexOrThrow(cursor, "id")
            val order = getColumnIndexOrThrow(cursor, "order")
            val image = getColumnIndexOrThrow(cursor, "image")
            val date = getColumnIndexOrThrow(cursor, "date")
            val rows = ArrayList<EventPopupEntity>(cursor.count)
            while (cursor.moveToNext()) {
                rows.add(
                    EventPopupEntity(
                        cursor.getString(popupId), cursor.getLong(userId), cursor.getLong(id),
                        cursor.getInt(order), cursor.getString(image), cursor.getLong(date)
                    )
                )
                // Kind 1 returns after the first row is mapped; the return still runs the finally
                // block, so the cursor and statement are released.
                if (kind == 1) return rows[0]
            }
            // Any kind other than 1 gets the full list, which is empty when no row matched.
            return if (kind == 1) null else rows
        } finally {
            cursor.close()
            // Releasing returns the query object to Room's pool, so it must not be used again
            // after this call.
            statement.release()
        }
    }
}

/** Writes one eventPopupEntity row in a transaction: kind 0 inserts it, kind 1 deletes it. */
class EventPopupWriteCallable(
    private val dao: EventPopupDaoImpl,
    private val entity: EventPopupEntity,
    private val kind: Int,
) : Callable<Unit> {
    override fun call() {
        dao.db.beginTransaction()
        try {
            // Any kind other than 0 deletes.
            if (kind == 0) dao.insertionAdapter.insert(entity) else dao.deletionAdapter.handle(entity)
            dao.db.setTransactionSuccessful()
        } finally {
            // If the adapter throws, setTransactionSuccessful is skipped, and ending the
            // transaction rolls the write back.
            dao.db.endTransaction()
        }
    }
}
