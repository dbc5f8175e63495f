package app.model2

import app.date.DateTime
import kotlin.jvm.internal.k_2

/**
 * Every field has a default, so StartingSoonStatus() gives zero counts and DateTime.fromEpoch(0L).
 */
data class StartingSoonStatus(val startDateTime: DateTime = DateTime.fromEpoch(0L), val hoursUntilStart: Long = 0, val minutesUntilStart: Long = 0, val secondsUntilStart: Long = 0) : Ordered {
    /**
     * Order 1 places this after Wait (0) and before InProgress (2).
     */
    public override val order: Int
        get() = 1

    public override fun compareTo(other: Ordered): Int {
        return k_2.w0(this, other)
    }

    public override fun toString(): String {
        return "StartingSoon(startDateTime=$startDateTime, hoursUntilStart=$hoursUntilStart, " +
            "minutesUntilStart=$minutesUntilStart, secondsUntilStart=$secondsUntilStart)"
    }
}
