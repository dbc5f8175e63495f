package app.model2

import app.date.DateTime
import kotlin.jvm.internal.k_2

/**
 * endDateTime defaults to DateTime.fromEpoch(0L). The day and hour counts must always be given.
 */
data class InProgressStatus(val endDateTime: DateTime = DateTime.fromEpoch(0L), val daysUntilEnd: Long, val hoursUntilEnd: Long) : Ordered {
    public override val order: Int
        get() = 2

    public override fun compareTo(other: Ordered): Int {
        return k_2.w0(this, other)
    }

    public override fun toString(): String {
        return "InProgress(endDateTime=$endDateTime, daysUntilEnd=$daysUntilEnd, hoursUntilEnd=$hoursUntilEnd)"
    }
}
