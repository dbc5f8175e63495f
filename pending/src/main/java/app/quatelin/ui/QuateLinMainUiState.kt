package app.quatelin.ui

import popup.MarkerInterfaceG

/**
 * Separate loading flags let the game lists and the lucky-spin info load independently.
 */
data class QuateLinMainUiState(
    val userRalveNoAmounts: List<RalveNoAmounts>,
    val userQuateLinCoin: RalveNoAmount,
    val resetDateTime: DateTime,
    val isGamesInfoLoading: Boolean,
    val challengeGames: List<*>,
    val casualGames: List<*>,
    val isLuckySpinInfoLoading: Boolean,
    val infoDialogState: MarkerInterfaceG,
    val errors: List<*>,
)
