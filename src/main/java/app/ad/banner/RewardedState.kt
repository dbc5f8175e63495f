/*
 * Ad state that holds the awarded prize and prints as Rewarded(prize=…).
 */
package app.ad.banner

import app.quatelin.model.BattleSevenPrize

internal data class RewardedState(val prize: BattleSevenPrize) : AdRepository {
    override fun toString(): String = "Rewarded(prize=$prize)"
}
