/*
 * Draws preview states of ComposeScreens.entry, or a single text label, picked by an integer given
 * at construction. Every entry call hides the top bar and passes empty lambdas for all five
 * callbacks, so none of them react to input. Search results are built by wrapping fixed PagingData
 * in a flow that emits once, then collecting it as lazy paging items.
 */
package app.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.community.CommunityItem
import b00.ComposeScreens
import app.sample2.SampleItems
import kotlinx.coroutines.flow.flowOf
import kr.landebex.solroro.R

// Sample contents of the community search screen, chosen by [variant].
class HomeSectionContent(private val variant: Int) {
    @Composable
    operator fun invoke() {
        // Branches 0 to 3 and the fallback differ only in query, evneRen, popularArtists and the
        // paging data. Any value above 4, or below 0, gets the fallback.
        when (variant) {
            // Empty query with no artists and an empty result page.
            0 -> ComposeScreens.entry(
                topBarVisible = false,
                query = "",
                evneRen = emptyList(),
                popularArtists = emptyList(),
                searchResults = flowOf(PagingData.empty<CommunityItem>()).collectAsLazyPagingItems(),
                onBackClick = {},
                onSearchClick = {},
                onQueryChange = {},
                onCommunityClick = {},
                onClearClick = {}
            )
            // Only the popular artist list is filled; the query and results stay empty.
            1 -> ComposeScreens.entry(
                topBarVisible = false,
                query = "",
                evneRen = emptyList(),
                popularArtists = SampleItems.artists,
                searchResults = flowOf(PagingData.empty<CommunityItem>()).collectAsLazyPagingItems(),
                onBackClick = {},
                onSearchClick = {},
                onQueryChange = {},
                onCommunityClick = {},
                onClearClick = {}
            )
            // A non-empty query paired with an empty result page.
            2 -> ComposeScreens.entry(
                topBarVisible = false,
                query = "방탄",
                evneRen = emptyList(),
                popularArtists = emptyList(),
                searchResults = flowOf(PagingData.empty<CommunityItem>()).collectAsLazyPagingItems(),
                onBackClick = {},
                onSearchClick = {},
                onQueryChange = {},
                onCommunityClick = {},
                onClearClick = {}
            )
            // A non-empty query with results: PagingData.from turns the sample artists into one
            // static page of items.
            3 -> ComposeScreens.entry(
                topBarVisible = false,
                query = "방탄",
                evneRen = emptyList(),
                popularArtists = SampleItems.artists,
                searchResults = flowOf(PagingData.from(SampleItems.artists)).collectAsLazyPagingItems(),
                onBackClick = {},
                onSearchClick = {},
                onQueryChange = {},
                onCommunityClick = {},
                onClearClick = {}
            )
            // Only the search_community string is shown here, not the screen.
            4 -> Text(
                text = stringResource(R.string.search_community)
            )
            else -> ComposeScreens.entry(
                topBarVisible = false,
                query = "",
                evneRen = SampleItems.artists,
                popularArtists = SampleItems.artists,
                searchResults = flowOf(PagingData.empty<CommunityItem>()).collectAsLazyPagingItems(),
                onBackClick = {},
                onSearchClick = {},
                onQueryChange = {},
                onCommunityClick = {},
                onClearClick = {}
            )
        }
    }
}
