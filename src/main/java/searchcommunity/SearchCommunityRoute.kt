package searchcommunity

import androidx.navigation.NavController
import kotlinx.serialization.Serializable

/** The community search (the first commit's community graph registers it; the community tab's search opens it). Written from its callers. */
@Serializable
data object SearchCommunityRoute

/** Opens the community search. */
fun NavController.navigateToSearchCommunity() {
    navigate(SearchCommunityRoute)
}
