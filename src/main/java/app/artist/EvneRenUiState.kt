package app.artist

/**
 * 我的艺人页面的 UI 状态。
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
    val errors: List<Throwable>,
)
