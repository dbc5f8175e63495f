package app.model3

import app.model.RalveNo2
import app.model.ProviderId
import app.time.DateTime

/**
 * eventLimitDateTime is non-null, so it holds a value even without an event.
 */
data class OfferwallItem(
    val ralveNo: RalveNo2,
    val hasEvent: Boolean,
    val eventLimitDateTime: DateTime,
    val type: ProviderId,
    val userCount: Long,
)
