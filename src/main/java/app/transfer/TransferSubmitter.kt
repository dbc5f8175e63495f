/*
 * Calls storeArtists and passes any failure's exception to reportError; a success triggers
 * nothing.
 */
package app.transfer

import app.repository.FavoriteArtistRepository

class TransferSubmitter(private val viewModel: TransferViewModel) {
    suspend fun submit() {
        val result = viewModel.artistRepository.storeArtists()
        result.onFailure { viewModel.reportError(it) }
    }
}
