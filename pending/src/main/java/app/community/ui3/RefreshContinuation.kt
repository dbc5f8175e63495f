/*
 * Wraps an ArtistStore so that a suspend invoke() calls its refresh().
 */
package app.community.ui3

import app.ui.compose5.ArtistStore

internal class RefreshContinuation(private val bottomSheetState: ArtistStore) {
    suspend operator fun invoke() {bottomSheetState.refresh()
    }
}
