/*
 * Builds the artist search screen's Compose content, picking the layer by kind. Kind 2 wraps kind
 * 1 in the app theme. Kind 1 gathers the view model's state, loading flag, themes and paged
 * results and renders the search screen. Kind 0 is the notice passed to that screen as its empty
 * content, with a button leading to the support inquiry.
 */
package searchartist.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.artist.ArtistListType
import app.ui.theme.AppTheme
import app.ui5.NoticeContent
import button.PrimaryButton
import app.ui5.SearchArtistScreenContent
import kr.landebex.solroro.R

internal class SearchArtistContentLambda(
    private val kind: Int,
    private val screen: SearchArtistFragment,
) {

    @Composable
    fun content() {
        when (kind) {
            0 -> {
                // Shows the “unavailable” state: icon + text + a button to contact support.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    NoticeContent(
                        Modifier.padding(top = 40.dp),
                        painterResource(R.drawable.bg_notice54),
                        stringResource(R.string.search_artist_service_unavailable),
                        stringResource(R.string.galnenor_search_artist_phase1_priority),
                    )
                    Spacer(Modifier.height(24.dp))
                    // Clicking navigates from the fragment to the inquiry screen.
                    PrimaryButton(
                        modifier = Modifier.width(200.dp),
                        text = stringResource(R.string.galnenor_search_artist_contact_support),
                        onClick = SearchArtistNavigateReference(screen),
                    )
                }
            }
            1 -> {
                val viewModel = screen.viewModel
                // Each flow is collected as Compose state, so a new emission recomposes this
                // branch with the latest value.
                val state by viewModel.uiStateFlow.collectAsState()
                val isSearching by viewModel.isLoading.collectAsState()
                val artistThemes by viewModel.themes.collectAsState()
                // Paged results are collected as lazy paging items, so further pages load as items
                // are read.
                val artists = viewModel.searchResults.collectAsLazyPagingItems()
                SearchArtistScreenContent(
                    modifier = Modifier.fillMaxSize(),
                    emptyContent = { SearchArtistContentLambda(0, screen).content() },
                    keyword = state.keyword,
                    isSearching = isSearching,
                    artistThemes = artistThemes,
                    selectedTheme = state.selectedTheme,
                    artists = artists,
                    selectState = state.selectState,
                    listType = ArtistListType.Column,
                    onKeywordChange = SearchArtistActionReference(viewModel, 0),
                    onThemeSelect = SearchArtistActionReference(viewModel, 1),
                    onArtistClick = SearchArtistActionReference(screen, 2),
                )
            }
            else -> {
                // Any kind other than 0 or 1 lands here, and the theme is applied once around the
                // whole screen, including its empty content.
                AppTheme.Theme {
                    SearchArtistContentLambda(1, screen).content()
                }
            }
        }
    }
}
