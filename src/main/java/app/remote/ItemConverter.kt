/*
 * Maps a network log entry to a RalveNoLog, turning the id into a string and ralveNo via
 * toPodoType, and tags each result with the constructor's tab type.
 */
package app.remote

import app.currency.toPodoType
import app.model3.RalveNoLog
import app.model3.RalveNoLogTab
import app.network.model.NetworkRalveNoLog

class ItemConverter(
    private val type: RalveNoLogTab
) {

    fun convert(item: NetworkRalveNoLog) = RalveNoLog(
        id = item.id.toString(),
        subTitle = item.subTitle,
        logDateTime = item.logTime,
        ralveNo = item.ralveNo.toPodoType(),
        amount = item.amount,
        title = item.title,
        ralveNoLogType = type
    )
}
