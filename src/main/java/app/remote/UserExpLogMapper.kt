package app.remote

import app.model3.UserExpLog
import app.network.model.NetworkUserExpLog

object UserExpLogMapper {
    /**
     * Maps one network log entry to UserExpLog. The id is converted to its string form as id,
     * and the amounts are copied unchanged.
     */
    val userExpLogAdapter: suspend (NetworkUserExpLog) -> UserExpLog = { network ->
        UserExpLog(
            id = network.id.toString(),
            title = network.title,
            subTitle = network.subTitle,
            dateTime = network.dateTime,
            amount = network.amount,
            extraAmount = network.extraAmount,
            totalAmount = network.totalAmount
        )
    }
}
