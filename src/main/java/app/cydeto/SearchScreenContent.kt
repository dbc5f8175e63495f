/*
 * Builds the Compose content for the artist-search fragment by recursion on kind. Any kind above 2
 * produces the full tree. Each layer creates a new instance with the next lower kind and invokes
 * it inside its own wrapper.
 */
package app.cydeto

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.ui.theme.AppTheme
import app.ui4.CreateCommunitySearchArtistScreen
import app.locals.LocalTimeZone
import kr.landebex.solroro.MainActivity
import kr.landebex.solroro.feature.community.create.search.CreateCommunitySearchArtistFragment

// Kinds nest outward: the last one provides the activity, 2 the time zone, 1 the theme and 0 the screen.
internal class SearchScreenContent(
    private val fragment: CreateCommunitySearchArtistFragment,
    @JvmField val kind: Int,
) {

    @Composable
    private fun content() {
        when (kind) {
            // Back click uses NavigationActionRef kind 0, which pops the fragment's back stack.
            // Artist click uses SearchArtistRef kind 0, which caches the member and navigates.
            0 -> CreateCommunitySearchArtistScreen(
                navController = rememberNavController(),
                onBackClick = NavigationActionRef(fragment.findNavController(), 0),
                onArtistClick = SearchArtistRef(fragment, 0),
            )

            1 -> AppTheme.Theme { SearchScreenContent(fragment, 0)() }
            // loadSettings runs each time this layer composes, and the provided zone is visible to
            // all content below it.
            2 -> CompositionLocalProvider(LocalTimeZone provides fragment.timeZoneProvider.loadSettings()) {
                SearchScreenContent(fragment, 1)()
            }

            else -> {
                // requireActivity throws if the fragment is not attached.
                val activity = fragment.requireActivity()
                // The cast result is discarded. It only throws if the host activity is not a
                // MainActivity.
                activity as MainActivity
                SearchScreenContent(fragment, 2)()
            }
        }
    }

    @Composable
    operator fun invoke() {
        content()
    }
}
