/*
 * Immutable offerwall entry: currency type, event flag and its limit instant, provider, and user
 * count.
 */
package app.model3

import app.model.CurrencyType
import app.model.ProviderId
import kotlinx.datetime.Instant
data class OfferwallItem(
    val ralveNo: CurrencyType,
    val hasEvent: Boolean,
    val eventLimitDateTime: Instant,
    val type: ProviderId,
    val userCount: Long,
)
