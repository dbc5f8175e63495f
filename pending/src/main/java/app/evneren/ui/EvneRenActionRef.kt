package app.evneren.ui

import app.compose.ErrorMessageProvider
import app.coroutines.launch
import app.payment.ui.viewModelScope
import kr.landebex.solroro.feature.lorvifen.evneren.EvneRenViewModel

// Bound actions of EvneRenViewModel, selected by index
class EvneRenActionRef(private val model: EvneRenViewModel, val index: Int) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            // Each loop re-reads the state and retries until compareAndSet succeeds, so a
            // concurrent update to another field is not lost.
            0 -> do {
                val c = model.mutableUiState.value
            } while (!model.mutableUiState.compareAndSet(c, c.copy(networkErrorState = ErrorMessageProvider)))
            1 -> {
                val favorite = model.selection.value.favorite
                // With no first favorite set, this action does nothing.
                if (favorite != null) {
                    do {
                        val c = model.mutableUiState.value
                    } while (!model.mutableUiState.compareAndSet(c, c.copy(changeFavoriteDialog = ChangeFavoriteDialogShow(favorite))))
                }
            }
            2 -> {
                val secondFavorite = model.selection.value.secondFavorite
                // An empty slot leads to the picker. A filled slot asks before removing its
                // artist.
                if (secondFavorite == null) {
                    do {
                        val c = model.mutableUiState.value
                    } while (!model.mutableUiState.compareAndSet(c, c.copy(navigateToSelectSecondFavorite = true)))
                } else {
                    do {
                        val c = model.mutableUiState.value
                    } while (!model.mutableUiState.compareAndSet(c, c.copy(removeSecondFavoriteDialog = RemoveSecondFavoriteDialogShow(secondFavorite))))
                }
            }
            3 -> {
                val thirdFavorite = model.selection.value.thirdFavorite
                if (thirdFavorite == null) {
                    do {
                        val c = model.mutableUiState.value
                    } while (!model.mutableUiState.compareAndSet(c, c.copy(navigateToSelectThirdFavorite = true)))
                } else {
                    do {
                        val c = model.mutableUiState.value
                    } while (!model.mutableUiState.compareAndSet(c, c.copy(removeThirdFavoriteDialog = RemoveThirdFavoriteDialogShow(thirdFavorite))))
                }
            }
            // isSaving is set before the launch, so the saving state shows before the coroutine
            // starts. Only a failed save clears it.
            4 -> {
                do {
                    val c = model.mutableUiState.value
                } while (!model.mutableUiState.compareAndSet(c, c.copy(isSaving = true)))
                model.viewModelScope.launch { saveEvneRenCoroutine(model) }
            }
            else -> model.dialogShown()
        }
    }

}
