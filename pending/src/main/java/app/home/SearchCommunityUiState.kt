package app.home

import app.model.ArtistTheme
import community.CommunityException

/**
 * Each list and the status check keep their own busy flag, updated independently.
 */
data class SearchCommunityUiState(
    val isMyArtistRefreshing: Boolean,
    val myArtistCommunities: List<ArtistTheme>,
    val isPopularRefreshing: Boolean,
    val popularCommunities: List<ArtistTheme>,
    val keyword: String,
    val event: SearchCommunityEvent,
    val isChecking: Boolean,
    val errors: List<CommunityException>
)
