/*
 * Groups a nickname, an instant and a RalveNoAmount into one immutable value.
 */
package app.model

import kotlinx.datetime.Instant

data class BonusUser(
    val nickname: String,
    val dateTime: Instant,
    val amount: RalveNoAmount
)
