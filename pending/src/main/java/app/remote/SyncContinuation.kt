/*
 * Runs flushQueue, throwing its failure instead of returning it as a Result.
 */
package app.remote

suspend fun RemoteService.syncContinuation() {
    flushQueue().getOrThrow()
}
