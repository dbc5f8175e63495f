/*
 * Status ranked 1, just above Wait, holding the start instant and a countdown in hours, minutes
 * and seconds. compareTo looks only at order, so StartingSoon against InProgress gives
 * 1.compareTo(2) = -1, whatever the counts.
 */
package app.model2

import kotlinx.datetime.Instant

/**
 * Every field has a default, so StartingSoonStatus() gives zero counts and Instant.fromEpochMilliseconds(0L).
 */
data class StartingSoonStatus(val startDateTime: Instant = Instant.fromEpochMilliseconds(0L), val hoursUntilStart: Long = 0, val minutesUntilStart: Long = 0, val secondsUntilStart: Long = 0) : Ordered {
    public override val order: Int
        get() = 1

    public override fun compareTo(other: Ordered): Int {
        return order.compareTo(other.order)
    }

    public override fun toString(): String {
        return "StartingSoon(startDateTime=$startDateTime, hoursUntilStart=$hoursUntilStart, " +
            "minutesUntilStart=$minutesUntilStart, secondsUntilStart=$secondsUntilStart)"
    }
}
