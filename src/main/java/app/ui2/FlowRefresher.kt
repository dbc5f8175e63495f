/*
 * Suspends while the owner's network router runs storeArtists, and any exception propagates to the
 * caller.
 */
package app.ui2

suspend fun FlowRefresher(owner: TorreVelViewModel2) {
    owner.networkRouter.storeArtists()
}
