/*
 * An end Instant with the remaining time split into hours, minutes and seconds; as a Ranked it has
 * fixed order 3.
 */
package app.model3

import kotlinx.datetime.Instant

data class EndingSoon(
    val endDateTime: Instant,
    val hoursUntilEnd: Long, // 終了まで残り時間
    val minutesUntilEnd: Long,
    val secondsUntilEnd: Long
) : Ranked {

    override fun getOrder(): Int = 3

    override fun compareOrder(other: Ranked): Int = getOrder() - other.getOrder()

    /**
     * Casts other to Ranked, so null or a non-Ranked argument throws; otherwise it gives the same
     * result as compareOrder.
     */
    override fun compareTo(other: Any?): Int {
        // Ascending by order, as for every Ranked type.
        return getOrder() - (other as Ranked).getOrder()
    }
}
