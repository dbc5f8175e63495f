/*
 * Runs applyChanges and rethrows its failure, so callers get an exception.
 */
package app.remote

suspend fun RemoteService.refreshContinuation() {
    applyChanges().getOrThrow()
}
