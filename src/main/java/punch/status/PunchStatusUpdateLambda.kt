/*
 * Suspend transform that copies the three status fields onto the current proto and returns the
 * rebuilt message.
 */
package punch.status

import app.user.OrderAlarmStatus
import app.user.OrderAlarmStatusBuilder

class PunchStatusUpdateLambda(private val status: PunchStatusData) : suspend (OrderAlarmStatus) -> OrderAlarmStatus {
    override suspend fun invoke(proto: OrderAlarmStatus): OrderAlarmStatus {
        // Starting from the existing proto keeps every field that is not set below.
        val builder = proto.toBuilder() as OrderAlarmStatusBuilder
        builder.setCanOrderConfirmCount(status.canOrderConfirmCount)
        builder.setIntegrationUserId(status.integrationUserId)
        builder.setHasNewAlarm(status.hasNewAlarm)
        return builder.build()
    }
}
