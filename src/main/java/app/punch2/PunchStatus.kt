/*
 * Status snapshot with a derived confirm flag.
 */
package app.punch2

data class PunchStatus(
    val canOrderConfirmCount: Long,
    val integrationUserId: String,
    /**
     * 新しいお知らせがあるか
     */
    val hasNewAlarm: Boolean,
) {
    /**
     * Set once at construction: 0 gives false and 2 gives true.
     */
    val hasOrderConfirmCount: Boolean = canOrderConfirmCount > 0
}
