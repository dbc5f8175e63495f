/*
 * Shows a header row with a back label and a title above the shared artist search list, all driven
 * by one Hilt-provided SearchArtistViewModel. The view model's UI state, loading flag and theme
 * list are collected as Compose state, so any emission recomposes the screen, and its paged search
 * results are collected as lazy paging items. Keyword and theme changes go back to the view model,
 * while back and artist taps leave through the caller's callbacks.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.ArtistListType
import app.cydeto.SearchArtistRef
import app.model.Artist
import app.ui5.SearchArtistScreenContent
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel

/**
 * Creating a community, its first step: the artist search (the artist catalogue's keyword and themes, SearchArtistViewModel);
 * an artist's tap hands it to [onArtistClick], back to [onBackClick] (its caller is app/cydeto/SearchScreenContent).
 */
@Composable
fun CreateCommunitySearchArtistScreen(
    navController: NavHostController,
    onBackClick: () -> Unit,
    onArtistClick: (Artist) -> Unit,
) {
    // Obtained from the nearest ViewModelStoreOwner, so the search state lives as long as that
    // owner (the navigation entry when hosted in a NavHost), not just this composition.
    val viewModel: SearchArtistViewModel = hiltViewModel()
    val state by viewModel.uiStateFlow.collectAsState()
    val isSearching by viewModel.isLoading.collectAsState()
    val themes by viewModel.themes.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            // The back label is plain text made clickable, and the test tag lets UI tests find it.
            Text(stringResource(R.string.create_community_search_artist_back),
                Modifier.clickable(onClick = onBackClick).testTag("createCommunitySearchArtistBack"))
            Text(stringResource(R.string.create_community_search_artist_title), Modifier.padding(start = 16.dp),
                fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        SearchArtistScreenContent(
            modifier = Modifier.fillMaxSize(),
            emptyContent = { Text(stringResource(R.string.create_community_search_artist_empty), Modifier.padding(16.dp)) },
            keyword = state.keyword,
            isSearching = isSearching,
            artistThemes = themes,
            selectedTheme = state.selectedTheme,
            artists = viewModel.searchResults.collectAsLazyPagingItems(),
            selectState = state.selectState,
            listType = ArtistListType.Column,
            onKeywordChange = SearchArtistRef(viewModel, 1),
            onThemeSelect = SearchArtistRef(viewModel, 2),
            onArtistClick = onArtistClick,
        )
    }
}
