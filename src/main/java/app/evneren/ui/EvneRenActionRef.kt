package app.evneren.ui

import androidx.lifecycle.viewModelScope
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Bound actions of EvneRenViewModel, selected by index
class EvneRenActionRef(private val model: EvneRenViewModel, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            // Each loop re-reads the state and retries until compareAndSet succeeds, so a
            // concurrent update to another field is not lost.
            0 -> do {
                val c = model._uiState.value
            } while (!model._uiState.compareAndSet(c, c.copy(networkErrorState = NetworkErrorState.None)))
            1 -> {
                val favorite = model.selectedArtistState.value.favorite
                // With no first favorite set, this action does nothing.
                if (favorite != null) {
                    do {
                        val c = model._uiState.value
                    } while (!model._uiState.compareAndSet(c, c.copy(changeFavoriteDialogState = ChangeFavoriteDialogShow(favorite))))
                }
            }
            2 -> {
                val secondFavorite = model.selectedArtistState.value.secondFavorite
                // An empty slot leads to the picker. A filled slot asks before removing its
                // artist.
                if (secondFavorite == null) {
                    do {
                        val c = model._uiState.value
                    } while (!model._uiState.compareAndSet(c, c.copy(navigateToSelectSecondFavorite = true)))
                } else {
                    do {
                        val c = model._uiState.value
                    } while (!model._uiState.compareAndSet(c, c.copy(removeSecondFavoriteDialogState = RemoveSecondFavoriteDialogShow(secondFavorite))))
                }
            }
            3 -> {
                val thirdFavorite = model.selectedArtistState.value.thirdFavorite
                if (thirdFavorite == null) {
                    do {
                        val c = model._uiState.value
                    } while (!model._uiState.compareAndSet(c, c.copy(navigateToSelectThirdFavorite = true)))
                } else {
                    do {
                        val c = model._uiState.value
                    } while (!model._uiState.compareAndSet(c, c.copy(removeThirdFavoriteDialogState = RemoveThirdFavoriteDialogShow(thirdFavorite))))
                }
            }
            // isSaving is set before the launch, so the saving state shows before the coroutine
            // starts. Only a failed save clears it.
            4 -> {
                do {
                    val c = model._uiState.value
                } while (!model._uiState.compareAndSet(c, c.copy(isSaving = true)))
                model.viewModelScope.launch { saveEvneRenCoroutine(model) }
            }
            else -> model.hideDialogs()
        }
    }

}
