package app.model2

import kotlinx.datetime.Instant

/**
 * endDateTime defaults to Instant.fromEpochMilliseconds(0L). The day and hour counts must always be given.
 */
data class InProgressStatus(val endDateTime: Instant = Instant.fromEpochMilliseconds(0L), val daysUntilEnd: Long, val hoursUntilEnd: Long) : Ordered {
    public override val order: Int
        get() = 2

    public override fun compareTo(other: Ordered): Int {
        return order.compareTo(other.order)
    }

    public override fun toString(): String {
        return "InProgress(endDateTime=$endDateTime, daysUntilEnd=$daysUntilEnd, hoursUntilEnd=$hoursUntilEnd)"
    }
}
