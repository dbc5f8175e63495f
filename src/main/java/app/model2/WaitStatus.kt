/*
 * Lowest-ranked status at order 0, so compareTo with any other status type returns a negative
 * number; it holds a day-and-hour countdown to the start.
 */
package app.model2

import kotlinx.datetime.Instant

data class WaitStatus(val startDateTime: Instant, val daysUntilStart: Long, val hoursUntilStart: Long) : Ordered {
    public override val order: Int
        get() = 0

    public override fun compareTo(other: Ordered): Int {
        return order.compareTo(other.order)
    }

    public override fun toString(): String {
        return "Wait(startDateTime=$startDateTime, daysUntilStart=$daysUntilStart, hoursUntilStart=$hoursUntilStart)"
    }
}
