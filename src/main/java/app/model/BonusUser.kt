package app.model

import kotlinx.datetime.Instant as DateTime

data class BonusUser(
    val nickname: String,
    val dateTime: DateTime,
    val amount: RalveNoAmount
)
