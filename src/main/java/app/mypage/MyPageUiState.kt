/*
 * Holds an immutable snapshot of the page's state. It is updated by copying, as pollMyPage does
 * with isLevelUpRequesting and levelUpState.
 */
package app.mypage

import app.model.RalveNoAmount
import app.model.OfferMarker
import app.model3.InvitationInfo
import app.model3.UserProfile
import app.model.RalveNoAmount as RalveNoAmounts

/**
 * RalveNoAmounts is an alias of RalveNoAmount, so the list elements and adRewardAmount share one
 * type. The errors field accepts values of any type.
 */
data class MyPageUiState(
    val isRefreshing: Boolean,
    val userProfile: UserProfile,
    val userRalveNoAmounts: List<RalveNoAmounts>,
    val hasNewProfileBadge: Boolean,
    val hasGiftBadge: Boolean,
    val isRaffleTicketBoxEnabled: Boolean,
    val hasRaffleTicketBoxBadge: Boolean,
    val canAdView: Boolean,
    val hasAdPass: Boolean,
    val isLanraTroEnabled: Boolean,
    val isJeomsinEnabled: Boolean,
    val jeomsinUrl: String?,
    val isQuateLinEnabled: Boolean,
    val isPunchEnabled: Boolean,
    val hasPunchBadge: Boolean,
    val adRewardAmount: RalveNoAmount,
    val invitationInfo: InvitationInfo,
    val solroroHelpLink: OfferMarker?,
    val isLoading: Boolean,
    val isLevelUpRequesting: Boolean,
    val levelUpState: ChatState,
    val errors: List<Any>
)
