package app.model

import time.DateTime

data class BonusUser(
    val nickname: String,
    val dateTime: DateTime,
    val amount: RalveNoAmount
)
