package app.evneren.ui

import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Marks the dialog as shown, then applies the confirmed change
class EvneRenStateLambda(val viewModel: EvneRenViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // In every kind, the dialog is marked shown before the confirmed change is applied.
        viewModel.dialogShown()
        when (kind) {
            // Kind 0 opens the favorite picker. Kind 1 clears the second favorite, and any other
            // kind clears the third.
            0 -> do {
                        val c = viewModel.mutableUiState.value
                         } while (!viewModel.mutableUiState.compareAndSet(c, c.copy(navigateToSelectFavorite = true)))
            1 -> do {
                        val c = viewModel.mutableSelection.value
                     } while (!viewModel.mutableSelection.compareAndSet(c, c.copy(secondFavorite = null)))
            else -> do {
                        val c = viewModel.mutableSelection.value
                    } while (!viewModel.mutableSelection.compareAndSet(c, c.copy(thirdFavorite = null)))
        }
    }

}
