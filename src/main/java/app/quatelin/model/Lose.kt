/*
 * Lost-round BattleSevenResult that keeps the QuateLinBattleSevenPrize involved.
 */
package app.quatelin.model

data class Lose(
    val prize : QuateLinBattleSevenPrize
) : BattleSevenResult
