package app.model3

import app.common.DateTime
import app.model.RalveNo2

/**
 * One currency log row: a Long amount paired with its ralveNo.
 */
data class RalveNoLog(
    val id: String,
    val subTitle: String,
    val logDateTime: DateTime,
    val ralveNo: RalveNo2,
    val amount: Long,
    val title: String,
    val ralveNoLogType: RalveNoLogTab
)
