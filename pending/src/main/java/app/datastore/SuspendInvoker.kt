/*
 * Holds a suspend block and its argument, applying one to the other.
 */
package app.datastore

internal class SuspendInvoker(
    private val block: suspend (Any?) -> Any?,
    private val value: Any?,
) {
    suspend fun run(): Any? {
        return block(value)
    }
}
