package app.model3

import kotlinx.datetime.Instant as DateTime
import app.serialization.holders.HomeScreenComposables

data class EndingSoon(
    val endDateTime: DateTime,
    val hoursUntilEnd: Long, // 終了まで残り時間
    val minutesUntilEnd: Long,
    val secondsUntilEnd: Long
) : Ranked {

    /**
     * Fixed position 3 among Ranked items.
     */
    override val order: Int
        get() = 3

    override fun compareTo(other: Ranked): Int {
        // Shared comparator keeps ordering consistent across Ranked types.
        return HomeScreenComposables.compareByOrder(this, other)
    }
}
