/*
 * Immutable screen snapshot that is replaced through copy. loadDiceRush sets isInit,
 * isDiceRushInfoRequesting, retryCount, prizes, bonusUsers and entryType. It leaves the roll flag,
 * screen marker, popup state and errors as they were.
 */
package app.compose.start

import app.model.BonusUser
import app.quatelin.model.DicePrize
import app.quatelin.model.EntryType
import popup.CurrencyPopupState

data class QuateLinDiceRushUiState(
    val isInit: Boolean,
    val isDiceRushInfoRequesting: Boolean,
    val retryCount: Long,
    val prizes: List<DicePrize>,
    val bonusUsers: List<BonusUser>,
    val entryType: EntryType,
    val isRollRequesting: Boolean,
    val diceRushState: ScreenMarker,
    val notEnoughRalveNoDialogState: CurrencyPopupState,
    val errors: List<Throwable>,
)
