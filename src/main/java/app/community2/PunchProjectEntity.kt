/*
 * Describes one project summary: artist and titles, state and date strings, notification count and
 * switch, goal type, currency, goal and present amounts, progress rate, and delivery and sold-out
 * flags.
 */
package app.community2

data class PunchProjectEntity(
    val projectId: String,
    val notificationUserCount: Long,
    val isNotificationOn: Boolean,
    val artistName: String,
    val title: String,
    val subTitle: String,
    val thumbnailUrl: String,
    val state: String,
    val startDateTime: String,
    val endDateTime: String,
    val endType: String,
    val progressRate: Long,
    val goalType: String,
    val currencyCode: String,
    val goal: Long,
    val present: Long,
    val isFreeDelivery: Boolean,
    val isSoldOut: Boolean,
)
