/*
 * A reward component that pairs an identifier with a RalveNoAmount.
 */
package app.punch2

import app.model.RalveNoAmount

data class RalveNo(
    val id: String,
    val amount: RalveNoAmount,
) : PunchProjectRewardComponent
