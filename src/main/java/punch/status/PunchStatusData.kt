/*
 * Plain holder for the three status fields that PunchStatusUpdateLambda writes into the proto.
 */
package punch.status

data class PunchStatusData(
    val canOrderConfirmCount: Long,
    val integrationUserId: String,
    val hasNewAlarm: Boolean,
)
