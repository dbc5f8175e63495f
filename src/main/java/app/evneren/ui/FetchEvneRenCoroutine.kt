package app.evneren.ui

import kotlinx.coroutines.flow.first
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Loads the saved favorite artists and publishes them as the current selection
suspend fun fetchEvneRenCoroutine(viewModel: EvneRenViewModel) {
    // Only the first emission is taken. Later changes to the stored favorites are not followed
    // here.
    val selection = viewModel.artistFavoriteRepository.favoriteArtistsFlow.first()
    // pendingSelection keeps the loaded copy apart from the editable selection.
    viewModel.evneRen = selection
    do {
        val current = viewModel._selectedArtists.value
    } while (!viewModel._selectedArtists.compareAndSet(current, selection))
}
