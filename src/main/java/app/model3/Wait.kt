/*
 * Waiting state with days and hours until start; rank 0 sorts it before StartingSoon and
 * InProgress.
 */
package app.model3

import kotlinx.datetime.Instant

data class Wait(
	val startDateTime: Instant,
	val daysUntilStart: Long,
	val hoursUntilStart: Long,
): Ranked {
	override fun getOrder() = 0
	override fun compareOrder(other: Ranked): Int {
		return getOrder() - other.getOrder()
	}
	override fun compareTo(other: Any?): Int {
		return getOrder() - (other as Ranked).getOrder()
	}
}
