package app.navigation

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user search for a transfer (the first commit's PodoJelly log graph registers it, the log's gift opens it; the route
 * table's searchuser.SearchUserNavRoute, one route under two names: its serial name is the table's). Written from its callers.
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.ralveno.searchuser.navigation.SearchUserNavRoute")
data object SearchUserRoute

/** Opens the user search. */
fun NavController.navigateToSearchUser() {
    navigate(SearchUserRoute)
}
