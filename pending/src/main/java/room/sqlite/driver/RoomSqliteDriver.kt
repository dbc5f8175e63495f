/*
 * Adapts SqliteConnection to Room's Transactor and DatabaseHolder. usePrepared prepares a
 * statement through the connection and closes it once the block finishes. withTransaction hands
 * off to runTransaction, which begins a transaction of the requested type, runs the block with a
 * DelegatingDatabaseProvider over this driver, and ends the transaction in finally.
 */
package room.sqlite.driver

import androidx.room.TransactionScope
import androidx.room.Transactor
import database.DatabaseHolder
import database.DelegatingDatabaseProvider
import sqlite.DbConnection
import sqlite.DbStatement

internal class RoomSqliteDriver(
    val connection: SqliteConnection,
) : Transactor, DatabaseHolder {
    override fun getDatabase(): DbConnection = connection

    override suspend fun inTransaction(): Boolean = connection.db.isInTransaction()

    override suspend fun <R> withTransaction(
        type: Transactor.SQLiteTransactionType,
        block: suspend TransactionScope<R>.() -> R
    ): R = runTransaction(type, block)

    override suspend fun <T> usePrepared(sql: String, block: (DbStatement) -> T): T {
        val statement = connection.prepare(sql)
        // use closes the statement even when the block throws.
        return statement.use { block(it) }
    }

    suspend fun <R> runTransaction(type: Transactor.SQLiteTransactionType, block: suspend TransactionScope<R>.() -> R): R {
        val db = connection.db
        db.isInTransaction()
        when(type) {
            Transactor.SQLiteTransactionType.DEFERRED -> db.beginDeferredTransaction()
            Transactor.SQLiteTransactionType.EXCLUSIVE -> db.beginExclusiveTransaction()
            Transactor.SQLiteTransactionType.IMMEDIATE -> db.beginImmediateTransaction()
        }
        try {
            // The success mark is set only when the block returns normally, so a throwing block
            // reaches endTransaction without it.
            return block(DelegatingDatabaseProvider(this, 1)).also { db.markTransactionSuccessful() }
        } finally {
            db.endTransaction()
            db.isInTransaction()
        }
    }
}
