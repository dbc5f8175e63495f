/*
 * Immutable snapshot of the home tab screen. It holds content lists, per-section refreshing flags,
 * dialog and banner switches, and collected errors. Coroutines on FeedViewModel replace it via
 * copy inside uiState.update. The companion copy rebuilds an instance from positional values and
 * bit masks.
 */
package app.feed2

import app.model.RalveNoAmount
import app.model.CorporationInfo
import app.model.EvneRen
import app.model.OfferMarker
import app.model3.FloatingInfo

/**
 * Every list is typed as List<Any>, so element types are not checked here.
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
    val selectedCommunityPostsType: FeedTab,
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
     * Declared in the body rather than the constructor, so it is excluded from equals, hashCode,
     * toString and copy. It is recomputed each time an instance is built.
     */
    val isCommunityPostsNotInit: Boolean = !isCommunityPostsInit

    companion object {
        /**
         * The compiled callers' copy: [values] are the 36 fields in order, then two masks; a set mask bit keeps
         * that field of [state] (fields 1 to 32 in the first mask, 33 to 36 in the second).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun copy(state: HomeTabUiState, vararg values: Any?): HomeTabUiState = with(state) {
            // The index i is zero-based. Fields 0 to 31 read their mask from values[36], and 32 to
            // 35 read theirs from values[37]. For example, i = 33 (showAwardsFloating) tests bit 1
            // of values[37]. If that bit is 1, the state's own value is kept; otherwise values[33]
            // is cast and used.
            fun <T> v(i: Int, current: T): T = if ((values[36 + i / 32] as Int) shr (i % 32) and 1 != 0) current else values[i] as T
            // Arguments follow constructor order, and each index matches the field's position in
            // values. Reordering either side would silently swap fields of the same type.
            HomeTabUiState(
                v(0, eventPopups), v(1, confirmedEventPopups), v(2, isNoticesRefreshing), v(3, notices),
                v(4, evneRen), v(5, isEventBannerRefreshing), v(6, eventBanners), v(7, eventBannersState),
                v(8, isSolroroHelpLinkRefreshing), v(9, solroroHelpLink), v(10, isUserRalveNoAmountsRefreshing),
                v(11, userRalveNoAmounts), v(12, canAdView), v(13, hasAdPass), v(14, isRewardAmountRefreshing),
                v(15, adRewardAmount), v(16, isVoteCommentEnabled), v(17, isLiveVoteRefreshing), v(18, liveVotes),
                v(19, isPunchEnabled), v(20, isPunchProjectRefreshing), v(21, punchProjects),
                v(22, communityPostTypes), v(23, selectedCommunityPostsType), v(24, isCommunityPostsInit),
                v(25, recommendedPosts), v(26, popularPosts), v(27, isPostAccessChecking), v(28, popularPostState),
                v(29, showPostDeletedDialog), v(30, showCommunityBannedDialog), v(31, corporationInfo),
                v(32, appTerms), v(33, showAwardsFloating), v(34, awardsFloatingInfo), v(35, errors),
            )
        }
    }
}
