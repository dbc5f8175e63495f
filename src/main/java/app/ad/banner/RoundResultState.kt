/*
 * AdRepository state that carries one round's result and prints as RoundResult(result=…).
 */
package app.ad.banner

import app.quatelin.model.BattleSevenRoundResult

internal data class RoundResultState(val result: BattleSevenRoundResult) : AdRepository {
    override fun toString(): String = "RoundResult(result=$result)"
}
