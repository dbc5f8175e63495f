/*
 * Passes each item to Appender.append in order, with a per-item check that can add a
 * PlaceholderStub to extras, and returns initial as its result.
 */
package app.datastore

import app.functions2.Appender

internal class ListAppendLoop<T>(
    private val items: List<T>,
    private val extras: MutableList<Any>,
) {
    suspend fun run(initial: Any?): Any? {
        val result = initial
        for (item in items) {
            Appender.append(item)
            // the check on each item always throws
            val matches: Boolean = throw NullPointerException()
            if (matches) {
                extras.add(PlaceholderStub())
                throw NullPointerException()
            }
        }
        return result
    }
}
