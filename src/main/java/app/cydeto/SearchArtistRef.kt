/*
 * Acts as a one-argument callback whose receiver and argument types both depend on kind. Kind 0
 * expects a CreateCommunitySearchArtistFragment and an Artist. Kind 1 expects a
 * SearchArtistViewModel and a search string. Any other kind expects a SearchArtistViewModel and an
 * ArtistTheme. A receiver or value of the wrong type throws a ClassCastException.
 */
package app.cydeto

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.model.Artist
import app.model.ArtistTheme
import app.model.Member
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistFragment
import kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistViewModel
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import app.community3.CommunityRepositoryImpl

internal class SearchArtistRef(
    private val receiver: Any,
    @JvmField val kind: Int,
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                // Caches the picked artist as a member before opening the community form.
                val artist = value as Artist
                val fragment = receiver as CreateCommunitySearchArtistFragment
                val viewModel: CreateCommunitySearchArtistViewModel = fragment.viewModel
                // A non-numeric id falls back to 0. For example, "42" becomes 42L, while "abc"
                // becomes 0L.
                val groupIdLong = artist.id.toLongOrNull() ?: 0L

                (viewModel.communityRepository as CommunityRepositoryImpl).cachedItem =
                    Member(artist.name, artist.thumbnailUrl, groupIdLong)

                val navController = fragment.findNavController()
                // The arguments tell the member-image screen that it was opened from artist
                // search, with fromChannel set to 0.
                val bundle = Bundle().apply {
                    putInt("fromChannel", 0)
                    putBoolean("fromArtistSearch", true)
                }
                // The cached member is written before navigating, so the next screen can read it
                // from the repository.
                navController.navigate(R.id.action_searchArtistFragment_to_createCommunityMemberImageFragment, bundle, null)
            }

            1 -> {
                // Each text change goes straight to the view model, with no trimming or debouncing
                // here.
                val query = value as String
                (receiver as SearchArtistViewModel).setSearchText(query)
            }

            else -> {
                val theme = value as ArtistTheme
                (receiver as SearchArtistViewModel).selectTheme(theme)
            }
        }
    }
}
