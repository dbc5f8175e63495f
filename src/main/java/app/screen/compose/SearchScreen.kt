/*
 * Lets the user search users by nickname and pick one to send to. SearchScreen reads the query and
 * the paged results from the view model and passes them down. SearchResultsContent lays out the
 * bar, the field and the result list, and ProfileItem draws each match. Typing writes a new query
 * state back to the view model, which drives the paged results, and a refresh error is handed to
 * the caller's error handler.
 */
package app.screen.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.home.ui.MessageWithIcon
import com.moloco.sdk.internal.publisher.CurrencyComposables
import images.ShapedImage as ProfileImage
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import org.koin.androidx.compose.koinViewModel
import refresh.PullRefreshLayout as PullRefreshBox
import search.ArtistSearchViewModel
import search.SearchTextField
import search.SearchUserUiState
import app.network.model.NetworkUser
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import statusbar.SetStatusBarColor
import theme.AppTheme as PodoTheme

// The other version's nickname search for sending Solroro (SearchUserNavRoute), over its Koin ArtistSearchViewModel
// (its results are the server's NetworkUser).

@Composable
fun NicknameSearchEmptyState(
    modifier: Modifier = Modifier
) {
    // Shown while the keyword is empty and there are no results, prompting a nickname search.
    MessageWithIcon(
        message = stringResource(R.string.search_nickname_for_send),
        icon = R.drawable.ic_none_gift,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 80.dp)
    )
}

@Composable
fun NoSearchResultsState(
    modifier: Modifier = Modifier
) {
    // Shown when a keyword is typed but the list has no items, with a second line asking the user
    // to check again.
    MessageWithIcon(
        message = stringResource(R.string.none_search_nickname),
        icon = R.drawable.ic_none_search,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 80.dp),
        description = stringResource(R.string.check_again)
    )
}

/**
 * Stateful entry point: it reads the view model and turns a tapped user's id, nickname and profile
 * image into the transfer callback's three arguments.
 */
@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    viewModel: ArtistSearchViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToTransferSolroro: (Long, String, String) -> Unit,
    handleError: (Throwable) -> Unit,
){
    SetStatusBarColor()
    // The query flow is read as SearchUserUiState and collected only while the lifecycle is at
    // least started.
    @Suppress("UNCHECKED_CAST")
    val queryState by (viewModel.queryFlow as StateFlow<SearchUserUiState>).collectAsStateWithLifecycle()
    // The paged results become LazyPagingItems, which load pages as the list indexes into them.
    @Suppress("UNCHECKED_CAST")
    val searchResults = (viewModel.results as Flow<PagingData<NetworkUser>>).collectAsLazyPagingItems()

    // Each keystroke replaces the view model's query state with a new SearchUserUiState that holds
    // only the text.
    SearchResultsContent(
        modifier = modifier,
        keyword = queryState.keyword,
        searchResults = searchResults,
        onNavigationClick = onNavigationClick,
        onKeywordChange = { viewModel.queryState.value = SearchUserUiState(it) },
        onUserClick = { user ->
            navigateToTransferSolroro(user.id, user.nickname, user.profileImage)
        },
    )

    // Keyed on the load state, so it reruns each time that state changes. Only a refresh error
    // reaches handleError; append errors are not reported here.
    LaunchedEffect(searchResults.loadState) {
        val refresh = searchResults.loadState.refresh
        if (refresh is LoadState.Error) {
            handleError(refresh.error)
        }
    }
}

/**
 * Stateless layout: it takes the keyword and the results from outside, so it can be shown with
 * results built elsewhere.
 */
@Composable
fun SearchResultsContent(
    modifier: Modifier = Modifier,
    keyword: String,
    searchResults: LazyPagingItems<NetworkUser>,
    onNavigationClick: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onUserClick: (NetworkUser) -> Unit,
){
    Column(modifier = modifier.background(PodoTheme.colors.background)) {
        SolroroTopAppBar(
            title = { Text(text = stringResource(R.string.search_nickname_for_send)) },
            onNavigationClick = onNavigationClick,
        )
        Spacer(modifier = Modifier.height(20.dp))
        SearchTextField(
            Modifier.padding(horizontal = 16.dp),
            keyword,
            placeholder = "",
            onValueChange = onKeywordChange,
        )
        // The refresh spinner shows while the first page, or a refresh, is loading. Pulling
        // reloads from the start with the same query.
        PullRefreshBox(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            isRefreshing = searchResults.loadState.refresh is LoadState.Loading,
            onRefresh = { searchResults.refresh() },
        ) {
            // With no items, an empty keyword shows the prompt and any other keyword shows the
            // no-result message. This also holds while the first page is still loading.
            if (searchResults.itemCount == 0) {
                if (keyword.isEmpty()) NicknameSearchEmptyState() else NoSearchResultsState()
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Indexing the items also asks paging to load nearby pages. A null placeholder
                    // draws nothing.
                    items(count = searchResults.itemCount) { index ->
                        searchResults[index]?.let { user ->
                            ProfileItem(
                                imageUrl = user.profileImage,
                                nickname = user.nickname,
                                keyword = keyword,
                                onClick = { onUserClick(user) },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * A result row: the profile picture at the start and the nickname at the far end, with the whole
 * row tappable.
 */
@Composable
fun ProfileItem(
    modifier: Modifier = Modifier,
    imageUrl: String,
    nickname: String,
    keyword: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ProfileImage(
            Modifier.size(60.dp),
            imageUrl,
            placeholder = R.drawable.img_profile_default,
        )
        // Takes the row's leftover width, so the nickname is pushed to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            // Nickname with the search keyword highlighted
            text = buildAnnotatedString {
                CurrencyComposables.appendHighlighted(this, SpanStyle(color = PodoTheme.colors.primary), nickname, keyword)
            },
            style = PodoTheme.typography.bodyLarge
        )
    }
}
