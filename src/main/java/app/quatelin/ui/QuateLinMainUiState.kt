/*
 * Holds immutable main-screen state; the shown coroutines change it only through copy inside
 * uiState.update.
 */
package app.quatelin.ui

import app.model2.UserCurrency
import kotlinx.datetime.Instant as DateTime
import app.quatelin.model.QuateLinInfo
import popup.MarkerInterfaceG

/**
 * The two loading flags are separate, so the games load and the info load can be tracked
 * independently.
 */
data class QuateLinMainUiState(
    val userRalveNoAmounts: List<UserCurrency>,
    val userQuateLinCoin: Long,
    val resetDateTime: DateTime,
    val isGamesInfoLoading: Boolean,
    val challengeGames: List<QuateLinInfo>,
    val casualGames: List<QuateLinInfo>,
    val isLuckySpinInfoLoading: Boolean,
    val infoDialogState: MarkerInterfaceG,
    val errors: List<Throwable>,
)
