/*
 * Picks the statement class from the first three letters of the SQL, after skipping leading
 * whitespace and comments. SEL, PRA and WIT get a BindableStatement whose value arrays start
 * empty. Any other prefix, or none, gets a NonRowStatement. close closes the wrapped database.
 */
package room.sqlite.driver

import sqlite.DbConnection
import sqlitedb.SqlDatabase

internal class SqliteConnection(
    val db: SqlDatabase,
) : DbConnection, AutoCloseable {
    override fun prepare(sql: String): SqliteStatementBase {
        // Uppercasing makes the keyword check case-insensitive. For example, "  -- note\nselect 1"
        // trims and skips the line comment, then yields "SEL".
        val trimmed = sql.trim().uppercase().readOnlyPrefixKeyword()
        
        // INSERT, for example, yields "INS" and goes to NonRowStatement.
        return if (trimmed in setOf("SEL", "PRA", "WIT")) {
            BindableStatement(db, sql).apply {
                intValues = intArrayOf()
                longValues = longArrayOf()
                doubleValues = doubleArrayOf()
                stringValues = arrayOf()
                blobValues = arrayOf()
            }
        } else {
            NonRowStatement(db, sql)
        }
    }

    override fun close() {
        db.close()
    }

    // First three characters of the statement after leading whitespace and comments, or null if there are none.
    private fun String.readOnlyPrefixKeyword(): String? {
        // With limit at length minus two, index+1 stays in range, and strings shorter than three
        // characters return null.
        val limit = length - 2
        var prefixIndex = -1
        if (limit >= 0) {
            var index = 0
            scan@ while (index < limit) {
                val c = this[index]
                if (c > ' ') {
                    if (c != '-') {
                        // Searches forward for a star followed by a slash. If no further star
                        // exists, scanning stops and the result is null.
                        if (c == '/' && this[index + 1] == '*') {
                            // skip a block comment
                            var star = index + 1
                            do {
                                star = indexOf('*', star + 1)
                                if (star < 0) {
                                    break@scan
                                }
                                val next = star + 1
                            } while (next < limit && this[next] != '/')
                            index = star + 2
                            continue
                        }
                        prefixIndex = index
                        break
                    }
                    // A lone dash not followed by a second dash counts as the statement's start.
                    if (this[index + 1] != '-') {
                        prefixIndex = index
                        break
                    }
                    // skip a line comment
                    index = indexOf('\n', index + 2)
                    // A line comment with no newline leaves nothing to read, so the result is
                    // null.
                    if (index < 0) {
                        break
                    }
                }
                index++
            }
        }
        return if (prefixIndex >= 0 && prefixIndex <= length) {
            substring(prefixIndex, minOf(prefixIndex + 3, length))
        } else {
            null
        }
    }
}
