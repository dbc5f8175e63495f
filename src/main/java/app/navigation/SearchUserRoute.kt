package app.navigation

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user search for a transfer (the PodoJelly log's gift opens it; the route table's searchuser.SearchUserNavRoute,
 * one route under two names: its serial name is the table's).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.ralveno.searchuser.navigation.SearchUserNavRoute")
data object SearchUserRoute

/** Opens the user search. */
fun NavController.navigateToSearchUser() {
    navigate(SearchUserRoute)
}
