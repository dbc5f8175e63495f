/*
 * Winning BattleSevenResult holding the current prize and the next prize.
 */
package app.quatelin.model

data class Win(
    val currentPrize : QuateLinBattleSevenPrize,
    val nextPrize : QuateLinBattleSevenPrize
) : BattleSevenResult
