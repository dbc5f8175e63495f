/*
 * Upcoming state with hours, minutes and seconds until start; rank 1 places it between Wait and
 * InProgress.
 */
package app.model3

import kotlinx.datetime.Instant
import ids.ZeroIds.zeroId as ZERO

data class StartingSoon(
	val startDateTime: Instant = ZERO,
	val hoursUntilStart: Long = 0,
	val minutesUntilStart: Long = 0,
	val secondsUntilStart: Long = 0,
): Ranked {
	override fun getOrder() = 1
	override fun compareOrder(other: Ranked): Int {
		// Rank difference: against InProgress this gives 1 - 2 = -1, so it sorts first.
		return getOrder() - other.getOrder()
	}
	override fun compareTo(other: Any?): Int {
		return getOrder() - (other as Ranked).getOrder()
	}
}
