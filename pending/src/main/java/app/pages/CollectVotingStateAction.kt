/*
 * Suspends until the given store's collect call returns, exposed as a callable action.
 */
package app.pages

import app.ui.compose5.ArtistStore

class CollectVotingStateAction(
    private val source: ArtistStore
) {

    suspend operator fun invoke() {
        source.collect()
    }
}
