/*
 * Awaits block directly, with no new coroutine or context switch, so cancellation and exceptions
 * pass straight through.
 */
package app.community3

suspend fun invokeBlock(block: suspend () -> Unit) {
    block()
}
