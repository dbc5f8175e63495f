/*
 * AdRepository state that holds both the current prize and the next prize and prints as
 * StopOrGo(…).
 */
package app.ad.banner

import app.quatelin.model.BattleSevenPrize

internal data class StopOrGoState(val currentPrize: BattleSevenPrize, val nextPrize: BattleSevenPrize) : AdRepository {
    override fun toString(): String = "StopOrGo(currentPrize=$currentPrize, nextPrize=$nextPrize)"
}
