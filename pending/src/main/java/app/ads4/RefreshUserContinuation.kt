/*
 * Syncs session links and emits the failure's exception, if any, as an error.
 */
package app.ads4

suspend fun AdViewModel.refreshUser() {
    session.syncLinks().exceptionOrNull()?.let(::emitError)
}
