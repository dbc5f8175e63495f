package searchartist

import androidx.navigation.NavController
import app.navigation.route.CreateCommunitySearchArtistNavRoute

/**
 * The artist search that starts a community. The community graph (app/community/ui7/CommunityUiHelpers)
 * registers it as SearchArtistRoute and opens it by navigateToCreateCommunitySearchArtist; its form, once the community is
 * created, pops CreateCommunitySearchArtistNavRoute (OneArgNavAction 12): one route under two names, the graph's name
 * standing for the route class.
 */
typealias SearchArtistRoute = CreateCommunitySearchArtistNavRoute

/** Opens the artist search that starts a community. */
fun NavController.navigateToCreateCommunitySearchArtist() {
    navigate(CreateCommunitySearchArtistNavRoute())
}
