/*
 * Suspends while the helper's processUpdates runs, adding no context or steps.
 */
package app.state2

internal suspend fun NavPrefetchHelper.processRequest() {
    processUpdates()
}
