package app.model3

import kotlinx.datetime.Instant
import app.model.CurrencyType

/**
 * One currency log row: a Long amount paired with its ralveNo.
 */
data class RalveNoLog(
    val id: String,
    val subTitle: String,
    val logDateTime: Instant,
    val ralveNo: CurrencyType,
    val amount: Long,
    val title: String,
    val ralveNoLogType: RalveNoLogTab
)
