package app.feed2

import app.model.RalveNoAmount
import app.model.CorporationInfo
import app.model.EvneRen
import app.model.OfferMarker
import app.model3.FloatingInfo

/**
 * Updates go through copy(), so every change builds a new instance and re-runs the body
 * initializers.
 */
data class HomeTabUiState(
    val eventPopups: List<Any>,
    val confirmedEventPopups: List<Any>,
    val isNoticesRefreshing: Boolean,
    val notices: List<Any>,
    val evneRen: EvneRen,
    val isEventBannerRefreshing: Boolean,
    val eventBanners: List<Any>,
    val eventBannersState: EventBannersState,
    val isSolroroHelpLinkRefreshing: Boolean,
    val solroroHelpLink: OfferMarker?,
    val isUserRalveNoAmountsRefreshing: Boolean,
    val userRalveNoAmounts: List<Any>,
    val canAdView: Boolean,
    val hasAdPass: Boolean,
    val isRewardAmountRefreshing: Boolean,
    val adRewardAmount: RalveNoAmount,
    val isVoteCommentEnabled: Boolean,
    val isLiveVoteRefreshing: Boolean,
    val liveVotes: List<Any>,
    val isPunchEnabled: Boolean,
    val isPunchProjectRefreshing: Boolean,
    val punchProjects: List<Any>,
    val communityPostTypes: List<Any>,
    val selectedCommunityPostsType: AdWebViewClient,
    val isCommunityPostsInit: Boolean,
    val recommendedPosts: List<Any>,
    val popularPosts: List<Any>,
    val isPostAccessChecking: Boolean,
    val popularPostState: FetchTokensContinuation,
    val showPostDeletedDialog: Boolean,
    val showCommunityBannedDialog: Boolean,
    val corporationInfo: CorporationInfo,
    val appTerms: List<Any>,
    val showAwardsFloating: Boolean,
    val awardsFloatingInfo: FloatingInfo,
    val errors: List<Any>,
) {
    /**
     * Computed once per construction and declared in the body, so it is left out of equals,
     * hashCode, toString and the copy() parameters.
     */
    val isCommunityPostsNotInit: Boolean = !isCommunityPostsInit
}
