package invite

import app.model.RalveNoAmount

/**
 * The invite screen's state (app.invite.ui.InviteScreen): the user's referral code and share link, the friends invited, the
 * Solroro each side gets for an invitation and what the user has earned so far (the server's users/invite, network2.Invitation).
 */
data class InviteUiState(
    val referralCode: String,
    val shareLink: String,
    val invitedCount: Long,
    val myReward: RalveNoAmount,
    val friendReward: RalveNoAmount,
    val accumulatedReward: RalveNoAmount,
)
