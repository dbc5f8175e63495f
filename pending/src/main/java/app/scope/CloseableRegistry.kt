/*
 * Collects AutoCloseables in a linked set, which keeps insertion order and ignores an object that
 * is added twice. Once isClosed is true, anything added is closed at once and not stored.
 */
package app.scope

import app.api2.MiscHelpers

class CloseableRegistry {
    private val lock = RegistryLock()
    private val keyedCloseables = linkedMapOf<Any, AutoCloseable>()
    private val closeables = linkedSetOf<AutoCloseable>()

    @Volatile
    private var isClosed = false

    operator fun plusAssign(closeable: AutoCloseable) {
        if (isClosed) {
            closeQuietly(closeable)
            return
        }

        synchronized(lock) {
            closeables += closeable
            return
        }
    }

    companion object {
        /**
         * A null argument does nothing. Any Exception from MiscHelpers.closeQuietly is rethrown
         * wrapped in a RuntimeException.
         */
        fun closeQuietly(closeable: AutoCloseable?) {
            if (closeable != null) {
                try {
                    MiscHelpers.closeQuietly(closeable)
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
