package app.model3

import kotlinx.datetime.Instant as DateTime

data class InProgress(
	val endDateTime: DateTime = ZERO,
	val daysUntilEnd: Long = 0,
	val hoursUntilEnd: Long = 0,
): Ranked {
	/**
	 * Order 2; StartingSoon uses 1 and Wait uses 0.
	 */
	override val order get() = 2
	override fun compareOrder(other: Ranked): Int {
		return HomeScreenComposables.compareByOrder(this, other)
	}
	/**
	 * Same comparison as compareOrder, so both agree.
	 */
	override fun compareTo(other: Ranked): Int {
		return HomeScreenComposables.compareByOrder(this, other)
	}
}
