package app.evneren.ui

import app.databinding.DataBindingUtils
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Loads the saved favorite artists and publishes them as the current selection
suspend fun fetchEvneRenCoroutine(viewModel: EvneRenViewModel) {
    // Only the first emission is taken. Later changes to the stored favorites are not followed
    // here.
    val selection = DataBindingUtils.first(viewModel.repository.favoriteArtistsFlow)
    // pendingSelection keeps the loaded copy apart from the editable selection.
    viewModel.pendingSelection = selection
    do {
        val c = viewModel.mutableSelection.value
    } while (!viewModel.mutableSelection.compareAndSet(c, selection))
}
