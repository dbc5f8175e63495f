package app.model3

import app.common.DateTime
import app.model.RalveNoAmount

/**
 * One ExchangeState variant: app currency price plus freeLimitTime.
 */
data class Cost(
    val ralveNoAmount: RalveNoAmount,
    val freeLimitTime: DateTime
) : ExchangeState
