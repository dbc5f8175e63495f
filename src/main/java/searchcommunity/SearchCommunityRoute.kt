package searchcommunity

import androidx.navigation.NavController
import kotlinx.serialization.Serializable

/** The community search (the community graph registers it; the community tab's search opens it). */
@Serializable
data object SearchCommunityRoute

/** Opens the community search. */
fun NavController.navigateToSearchCommunity() {
    navigate(SearchCommunityRoute)
}
