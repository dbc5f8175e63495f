package app.quatelin.model

import app.model.BonusUser

typealias DicePrize = QuateLinDiceRushPrize

typealias DiceRushResult = QuateLinDiceRushResult

/** The dice rush's state on the server: rolls left today, the board's prizes, the latest winners and the entry. */
data class OrderDetails(
    val retryCount: Long,
    val prizes: List<DicePrize>,
    val bonusUsers: List<BonusUser>,
    val entryType: EntryType,
)
