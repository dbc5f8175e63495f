package searchartist

import androidx.navigation.NavController
import app.navigation.route.CreateCommunitySearchArtistNavRoute

/**
 * The artist search that starts a community. The first commit's community graph (pending app/community/ui7/CommunityUiHelpers)
 * registers it as SearchArtistRoute and opens it by navigateToCreateCommunitySearchArtist; its form, once the community is
 * created, pops CreateCommunitySearchArtistNavRoute (pending OneArgNavAction 12): one route under two names, the graph's name
 * standing for the built route class. Written from those callers.
 */
typealias SearchArtistRoute = CreateCommunitySearchArtistNavRoute

/** Opens the artist search that starts a community. */
fun NavController.navigateToCreateCommunitySearchArtist() {
    navigate(CreateCommunitySearchArtistNavRoute())
}
