/*
 * Both sides' BattleSelection for a round and its resulting BattleSevenResult.
 */
package app.quatelin.model

data class QuateLinBattleSevenRoundResult(
    val enemySelection: BattleSelection,
    val playerSelection: BattleSelection,
    val type: BattleSevenResult
)
