package goods.mypage.state

import app.payment.ui.NetworkErrorState

/**
 * The shop's my page: the user's profile image, nickname, level image and invite code, the FAQ link,
 * whether the app's own pay is set up, the event to handle once and the network error to show.
 */
data class GoodsMyPageUiState(
    val profileImageUrl: String,
    val nickname: String,
    val levelImageUrl: String,
    val inviteCode: String,
    val faqUrl: String,
    val useAdappterPaySetting: Boolean,
    val event: GoodsMyPageEvent,
    val networkErrorState: NetworkErrorState,
)
