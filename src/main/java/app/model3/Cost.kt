/*
 * A RalveNoAmount paired with a free-limit Instant, usable as an ExchangeState.
 */
package app.model3

import kotlinx.datetime.Instant
import app.model.RalveNoAmount

data class Cost(
    val ralveNoAmount: RalveNoAmount,
    val freeLimitTime: Instant
) : ExchangeState
