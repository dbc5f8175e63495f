/*
 * Carries an ExchangeState through navigation as strings and a Long, and rebuilds it into
 * routeType. costTypeArg picks the state by class simple name, and only the Cost case reads the
 * other three fields. Because routeType is Transient, it is not serialized and is recomputed from
 * the arguments whenever an instance is built.
 */
package app.ui.components2

import app.model.CurrencyType as RalveNo2
import app.model.RalveNoAmount
import app.model3.Cost
import app.model3.ExchangeCostType
import app.model3.ExchangeState
import app.model3.NicknameChangeCostType
import kotlinx.datetime.Instant as DateTime
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import network.punch.constants.PunchDefaults

@Serializable
data class ChangeNicknameNavRoute(
    val costTypeArg: String?, val costRalveNoArg: String? = null,
    val costAmount: Long = 0, val limitDateTimeArg: String? = null,
) {
    /**
     * Leaves currency null, amount 0 and limit null, so a Cost route built here gets Solroro, 0 and
     * PunchDefaults.ZERO.
     */
    constructor(costTypeArg: String) : this(costTypeArg, null)

    @Transient
    val routeType: ExchangeState = when (costTypeArg) {
        NicknameChangeCostType::class.simpleName -> NicknameChangeCostType
        ExchangeCostType::class.simpleName -> ExchangeCostType
        Cost::class.simpleName -> {
            // Each branch compares against an enum member's name.
            val currencyType = when (costRalveNoArg) {
                RalveNo2.Solroro.name -> RalveNo2.Solroro
                RalveNo2.PodoJelly.name -> RalveNo2.PodoJelly
                else -> RalveNo2.Solroro
            }
            val costValue = RalveNoAmount(ralveNo = currencyType, amount = costAmount)
            // DateTime.parse throws on text it cannot parse as an instant, so only a null limit
            // falls back to PunchDefaults.ZERO.
            val limitValue = limitDateTimeArg?.let { DateTime.parse(it) }
                ?: PunchDefaults.ZERO
            Cost(ralveNoAmount = costValue, freeLimitTime = limitValue)
        }
        else -> NicknameChangeCostType
    }
}
