/*
 * The data class below carries the my-artists screen's navigation flags, its three dialog states,
 * the saving progress and the network error state.
 */
package app.evneren.ui

import app.payment.ui.NetworkErrorState

/**
 * Each dialog field holds one of the three dialog-state interfaces, as None or Show.
 */
data class EvneRenUiState(
    val navigateToSelectFavorite: Boolean,
    val navigateToSelectSecondFavorite: Boolean,
    val navigateToSelectThirdFavorite: Boolean,
    val changeFavoriteDialogState: ChangeFavoriteDialogState,
    val removeSecondFavoriteDialogState: RemoveSecondFavoriteDialogState,
    val removeThirdFavoriteDialogState: RemoveThirdFavoriteDialogState,
    val isSaving: Boolean,
    val saved: Boolean,
    val networkErrorState: NetworkErrorState,
)
