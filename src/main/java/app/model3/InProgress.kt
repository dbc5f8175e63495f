/*
 * Running state with days and hours left until its end time; it ranks 2 among Ranked states, after
 * Wait (0) and StartingSoon (1).
 */
package app.model3

import kotlinx.datetime.Instant
import ids.ZeroIds.zeroId as ZERO

data class InProgress(
	val endDateTime: Instant = ZERO,
	val daysUntilEnd: Long = 0,
	val hoursUntilEnd: Long = 0,
): Ranked {
	override fun getOrder() = 2
	override fun compareOrder(other: Ranked): Int {
		return getOrder() - other.getOrder()
	}
	override fun compareTo(other: Any?): Int {
		// The cast fails for any other that is not Ranked.
		return getOrder() - (other as Ranked).getOrder()
	}
}
