package app.home

import community.CommunityItem

/**
 * Each list and the status check keep their own busy flag, updated independently.
 */
data class SearchCommunityUiState(
    val isMyArtistRefreshing: Boolean,
    val myArtistCommunities: List<CommunityItem>,
    val isPopularRefreshing: Boolean,
    val popularCommunities: List<CommunityItem>,
    val keyword: String,
    val event: SearchCommunityEvent,
    val isChecking: Boolean,
    val errors: List<Throwable>
) {
    /** Either list loading again (the pull's indicator). */
    val isRefreshing get() = isMyArtistRefreshing || isPopularRefreshing

    /** The create check running (the loading overlay). */
    val showLoading get() = isChecking
}
