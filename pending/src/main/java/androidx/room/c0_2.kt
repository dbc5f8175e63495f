/*
 * Passes version, name and hash up to v0_2 but refuses every connection callback, since each
 * override throws IllegalStateException. It fits where those three values are needed and the
 * callbacks are not. Any call that reaches a callback fails loudly instead of doing nothing.
 */
package androidx.room

import sqlite.DbConnection

class c0_2(
    version: Int,
    name: String,
    hash: String,
) : v0_2(
    version,
    name,
    hash,
) {
    override fun a(connection: DbConnection) {
        throw IllegalStateException("NOP delegate should never be called")
    }

    /**
     * Even the method typed to return u0_2 throws, so it never yields a value.
     */
    override fun g(connection: DbConnection): u0_2 {
        throw IllegalStateException("NOP delegate should never be called")
    }

    override fun b(connection: DbConnection) {
        throw IllegalStateException("NOP delegate should never be called")
    }

    override fun e(connection: DbConnection) {
        throw IllegalStateException("NOP delegate should never be called")
    }

    override fun d(connection: DbConnection) {
        throw IllegalStateException("NOP delegate should never be called")
    }

    override fun c(connection: DbConnection) {
        throw IllegalStateException("NOP delegate should never be called")
    }

    override fun f(connection: DbConnection) {
        throw IllegalStateException("NOP delegate should never be called")
    }
}
