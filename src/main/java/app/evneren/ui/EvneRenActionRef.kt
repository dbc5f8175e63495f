/*
 * Runs one of several EvneRenViewModel actions, chosen by index, that edit _uiState, and index 4
 * also starts a save. Every state edit rereads the current value and retries compareAndSet until
 * no other writer has changed it in between, so concurrent updates are not lost.
 */
package app.evneren.ui

import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Bound actions of EvneRenViewModel, selected by index
class EvneRenActionRef(private val model: EvneRenViewModel, val index: Int) : Function0<Unit> {
    override fun invoke() {
        // Index 0 clears the network error, and any index above 4 or below 0 falls through to
        // hideDialogs.
        when (index) {
            0 -> do {
                val current = model._uiState.value
            } while (!model._uiState.compareAndSet(current, current.copy(networkErrorState = NetworkErrorState.None)))
            1 -> {
                val favorite = model.selectedArtistState.value.favorite
                // When no first favorite is selected, this action changes nothing.
                if (favorite != null) {
                    do {
                        val current = model._uiState.value
                    } while (!model._uiState.compareAndSet(current, current.copy(changeFavoriteDialogState = ChangeFavoriteDialogShow(favorite))))
                }
            }
            2 -> {
                val secondFavorite = model.selectedArtistState.value.secondFavorite
                // An empty second slot sends the user to pick a second favorite, while a filled
                // slot asks whether to remove it; index 3 does the same for the third slot.
                if (secondFavorite == null) {
                    do {
                        val current = model._uiState.value
                    } while (!model._uiState.compareAndSet(current, current.copy(navigateToSelectSecondFavorite = true)))
                } else {
                    do {
                        val current = model._uiState.value
                    } while (!model._uiState.compareAndSet(current, current.copy(removeSecondFavoriteDialogState = RemoveSecondFavoriteDialogShow(secondFavorite))))
                }
            }
            3 -> {
                val thirdFavorite = model.selectedArtistState.value.thirdFavorite
                if (thirdFavorite == null) {
                    do {
                        val current = model._uiState.value
                    } while (!model._uiState.compareAndSet(current, current.copy(navigateToSelectThirdFavorite = true)))
                } else {
                    do {
                        val current = model._uiState.value
                    } while (!model._uiState.compareAndSet(current, current.copy(removeThirdFavoriteDialogState = RemoveThirdFavoriteDialogShow(thirdFavorite))))
                }
            }
            // isSaving is set before the launch so the UI shows saving at once;
            // saveEvneRenCoroutine clears it only on failure.
            4 -> {
                do {
                    val current = model._uiState.value
                } while (!model._uiState.compareAndSet(current, current.copy(isSaving = true)))
                model.viewModelScope.launch { saveEvneRenCoroutine(model) }
            }
            else -> model.hideDialogs()
        }
    }

}
