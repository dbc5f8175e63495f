/*
 * Abstract Room database, visible only inside its module, that exposes four DAOs through abstract
 * getters instead of callers constructing them.
 */
package kr.landebex.solroro.core.database.solroro

import androidx.room.RoomDatabase
import app.db.dao.ContentActivationDao
import app.db.dao.DaoHolder
import app.db.dao.EventPopupDao
import app.db.dao.TransactionDao

internal abstract class SolroroDatabase : RoomDatabase() {
    abstract fun getQueueDao(): TransactionDao

    abstract fun getEventDao(): DaoHolder

    abstract fun getSessionDao(): EventPopupDao

    abstract fun getPlaybackDao(): ContentActivationDao
}
