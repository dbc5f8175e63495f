/*
 * Holds invitation data: friend count, share link, referral code and three reward amounts.
 */
package app.model3

import app.model.RalveNoAmount

data class InvitationInfo(
    val friendsCount: Long,
    val shareLink: String,
    val receivedReward: RalveNoAmount,
    val reward: RalveNoAmount,
    val friendsReward: RalveNoAmount,
    val referralCode: String,
)
