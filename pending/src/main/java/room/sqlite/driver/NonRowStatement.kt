/*
 * Runs SQL that yields no rows. Binds go straight to a statement compiled once in the constructor,
 * and each call first checks that this statement is still open. step executes it once and always
 * reports no row. All four column readers throw error code 21, and the column count is zero.
 */
package room.sqlite.driver

import app.screen.compose.throwSqlError
import sqlitedb.SqlDatabase

internal class NonRowStatement(
    db: SqlDatabase,
    sql: String,
) : SqliteStatementBase(db, sql) {
    val statement = db.compile(sql)

    override fun bindNull(index: Int) {
        checkNotClosed()
        statement.bindNull(index)
    }

    override fun bindLong(index: Int, value: Long) {
        checkNotClosed()
        statement.bindLong(index, value)
    }

    override fun bindText(index: Int, value: String) {
        checkNotClosed()
        statement.bindText(index, value)
    }

    override fun step(): Boolean {
        checkNotClosed()
        // The whole statement runs on the first step, and returning false lets a caller's step
        // loop stop right away.
        statement.execute()
        return false
    }

    override fun getText(index: Int): String {
        checkNotClosed()
        throw throwSqlError(21, "no row")
    }

    override fun getLong(index: Int): Long {
        checkNotClosed()
        throw throwSqlError(21, "no row")
    }

    override fun isNull(index: Int): Boolean {
        checkNotClosed()
        throw throwSqlError(21, "no row")
    }

    override fun getColumnName(index: Int): String {
        checkNotClosed()
        throw throwSqlError(21, "no row")
    }

    override fun getColumnCount(): Int {
        checkNotClosed()
        return 0
    }

    override fun reset() { }

    override fun close() {
        statement.close()
        closed = true
    }
}
