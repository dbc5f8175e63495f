/*
 * Suspends the caller until hide on the given ArtistStore returns.
 */
package app.session4

import app.ui.compose5.ArtistStore

internal suspend fun awaitArtistStore(state: ArtistStore) {
    state.hide()
}
