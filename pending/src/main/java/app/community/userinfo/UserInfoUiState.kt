package app.community.userinfo

import popup.MarkerInterfaceX
import app.fido.NetworkCommunityReply
import community.UserInfo

/**
 * The defaults describe the pre-load state. The event starts at the same value the handler resets
 * to.
 */
data class UserInfoUiState(
    val userInfo: UserInfo = UserInfo(),
    val communityId: String = "",
    val isCountryVisible: Boolean = false,
    val userBlockDialogState: CurrencyType = AnimateEffect,
    val reportDialogState: MarkerInterfaceX = NetworkCommunityReply,
    val reportUserConfirmDialogState: ScreenCallback = ReportUserConfirmDialogHidden,
    val event: UserInfoEvent = RalveNoAmounts,
    val errors: List<Throwable> = emptyList()
)
