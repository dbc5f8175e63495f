/*
 * Status ranked 3, carrying the end instant and a countdown split into hours, minutes and seconds.
 * compareTo sees only the rank, so any two EndingSoon values compare as 0.
 */
package app.model2

import kotlinx.datetime.Instant

data class EndingSoonStatus(
  val endDateTime: Instant,
  val hoursUntilEnd: Long,
  val minutesUntilEnd: Long,
  val secondsUntilEnd: Long
) : Ordered {
    public override val order: Int
        get() = 3

    public override fun compareTo(other: Ordered): Int {
        return order.compareTo(other.order)
    }

    public override fun toString(): String {
        return "EndingSoon(endDateTime=$endDateTime, hoursUntilEnd=$hoursUntilEnd, " +
            "minutesUntilEnd=$minutesUntilEnd, secondsUntilEnd=$secondsUntilEnd)"
    }
}
