/*
 * Hides all dialogs and then, by kind, either flags navigation to favorite selection or replaces
 * _selectedArtists with an EvneRen.copy of it.
 */
package app.evneren.ui

import app.model.EvneRen
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Marks the dialog as shown, then applies the confirmed change
class EvneRenStateLambda(val viewModel: EvneRenViewModel, val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.hideDialogs()
        when (kind) {
            0 -> do {
                        val current = viewModel._uiState.value
                         } while (!viewModel._uiState.compareAndSet(current, current.copy(navigateToSelectFavorite = true)))
            // Kind 1 and every other value differ only in the final argument given to
            // EvneRen.copy, 5 versus 3, and each is retried through compareAndSet.
            1 -> do {
                        val current = viewModel._selectedArtists.value
                     } while (!viewModel._selectedArtists.compareAndSet(current, EvneRen.copy(current, null, null, null, 5)))
            else -> do {
                        val current = viewModel._selectedArtists.value
                    } while (!viewModel._selectedArtists.compareAndSet(current, EvneRen.copy(current, null, null, null, 3)))
        }
    }

}
