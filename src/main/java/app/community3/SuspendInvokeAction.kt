/*
 * Runs block in the caller's coroutine and returns when it finishes; anything it throws reaches
 * the caller.
 */
package app.community3

suspend fun invokeAction(block: suspend () -> Unit) {
    block()
}
