/*
 * Holds my page's offer and level-up dialogs and the community post search screen.
 * PackageBannerDialog draws through the private OfferDialog, and LevelUpDialog passes its
 * arguments straight to app.dialogs.LevelUpDialog. TorreVelScreen wires two view models into
 * PostSearchContent. The search view model supplies the keyword, popular posts, paged results,
 * events and errors. The post view model checks a tapped post and reports deleted posts and bans.
 */
package app.community.ui5

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import app.board.ui.CommunitySearchPostViewModel
import app.board.ui.NavigateToWritePost
import app.board.ui.ShowUserInfo
import app.community.CommunityPostRow
import app.community2.CommunityPostItem
import app.community8.CommunityPostViewModel
import app.community8.PostDeleted
import app.serialization.extra.BanStateObserver
import community.Grade
import kr.landebex.solroro.R
import org.koin.androidx.compose.koinViewModel

/**
 * My page's package banner dialog (its compiled restart lambda is app.mypage.SelectionListContent): the offered
 * items and how long the offer lasts; selecting is possible only while enabled.
 */
@Composable
fun PackageBannerDialog(duration: Long, items: List<*>, enabled: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit) =
    OfferDialog(Modifier, duration, items, enabled, onSelect, onDismiss)

/** My page's level-up dialog under its other name (its compiled restart lambda is app.mypage.SelectionListContent2): the one of app.dialogs. */
@Composable
fun LevelUpDialog(modifier: Modifier, currentLevel: Long, rewardItems: List<*>, adPassStoreEnabled: Boolean, onDismiss: () -> Unit, onGoodsFree30: () -> Unit) =
    app.dialogs.LevelUpDialog(modifier, currentLevel, rewardItems, adPassStoreEnabled, onDismiss, onGoodsFree30)

/**
 * A plain alert listing each item and the duration, with confirm and close buttons.
 */
@Composable
private fun OfferDialog(modifier: Modifier, duration: Long, items: List<*>, enabled: Boolean, onSelect: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = modifier,
        text = {
            Column {
                // Items are untyped, so each is shown by its toString on its own line.
                items.forEach { Text(it.toString(), Modifier.padding(vertical = 2.dp)) }
                // Integer division drops the remainder, so a duration of 90500 reads "90s".
                Text("${duration / 1000}s", Modifier.padding(top = 8.dp))
            }
        },
        confirmButton = { TextButton(onClick = onSelect, enabled = enabled) { Text(stringResource(R.string.confirm)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) } },
    )
}

/**
 * The other version's community post search (CommunitySearchPostNavRoute): its compiled form is the restart lambda
 * app/dispatch3 ActionLambda kind 2 (TorreVelScreen) and the pieces of app/board/ui
 * (ContentComposable = PostSearchContent, the effects, BoardListLambdas, ListContent/ItemsRenderer post rows) and
 * app/dispatch3 ViewModelAction kind 4 (the search key: an empty keyword reloads the popular posts, any other the results).
 * Its arguments are the route's. A post's tap opens it once [postViewModel] has checked it; a writer's tap their profile.
 */
@Composable
fun TorreVelScreen(
    modifier: Modifier = Modifier,
    viewModel: CommunitySearchPostViewModel = koinViewModel(),
    postViewModel: CommunityPostViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfoDialog: (String, String) -> Unit,
    navigateToCommunityPostDetail: (String, String) -> Unit,
    navigateToCommunityWritePostForm: (String, Grade) -> Unit,
    onBanned: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val postState by postViewModel.state.collectAsState()
    val searchResults = viewModel.searchResults.collectAsLazyPagingItems()
    // Keyed on Unit, so data loads once when the screen enters composition.
    LaunchedEffect(Unit) { viewModel.refreshData() }
    // The progress bar shows while the search loads or a tapped post is being checked. The search
    // key reloads popular posts for an empty keyword and otherwise refreshes the paged results. A
    // post tap goes to postViewModel with the community id and the navigation callback, so the
    // detail opens only after that check.
    PostSearchContent(
        modifier = modifier,
        isLoading = uiState.isLoading || postState.isPostAccessChecking,
        keyword = uiState.keyword,
        popularPosts = uiState.popularPosts,
        searchResults = searchResults,
        adminIds = uiState.adminIds,
        onNavigationClick = onNavigationClick,
        onSearch = { if (uiState.keyword.isEmpty()) viewModel.refreshData() else searchResults.refresh() },
        onKeywordChange = viewModel::updateKeyword,
        onPostClick = { postId -> postViewModel.checkPostState(uiState.communityId, postId, navigateToCommunityPostDetail) },
        onWriterClick = viewModel::showUserInfo,
        onClear = { viewModel.updateKeyword("") },
    )
    // The oldest event first; it leaves the queue once its callback has run.
    if (uiState.events.isNotEmpty()) {
        // Keyed on the whole list, so the effect restarts for the next head once dismissFirstEvent
        // replaces it. An event of any other kind is dropped without action.
        LaunchedEffect(uiState.events) {
            when (val event = uiState.events.first()) {
                is ShowUserInfo -> navigateToUserInfoDialog(event.userId, event.communityId)
                is NavigateToWritePost -> navigateToCommunityWritePostForm(event.communityId, event.myGrade)
            }
            viewModel.dismissFirstEvent()
        }
    }
    // Errors are handled the same way: each is keyed on itself, passed to handleError once, then
    // removed so the next can show.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.dismissFirstError()
        }
    }
    // A post found deleted leaves the list, after its notice.
    (postState.events.lastOrNull() as? PostDeleted)?.let { deleted ->
        LaunchedEffect(deleted) { viewModel.removePost(deleted.postId) }
    }
    // Keyed on the refresh load state, so a paging error is reported once when the refresh enters
    // the error state, not on every recomposition.
    LaunchedEffect(searchResults.loadState.refresh) {
        (searchResults.loadState.refresh as? androidx.paging.LoadState.Error)?.let { handleError(it.error) }
    }
    // Ban handling comes from BanStateObserver over the post view model, using this screen's
    // callbacks.
    BanStateObserver(viewModel = postViewModel, onBanned = onBanned, handleError = handleError)
}

/** The search's body: back and the keyword field, then the popular posts (no keyword) or the posts found. */
@Composable
fun PostSearchContent(
    modifier: Modifier,
    isLoading: Boolean,
    keyword: String,
    popularPosts: List<CommunityPostItem>,
    searchResults: LazyPagingItems<CommunityPostItem>,
    adminIds: Set<String>,
    onNavigationClick: () -> Unit,
    onSearch: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onPostClick: (String) -> Unit,
    onWriterClick: (String) -> Unit,
    onClear: () -> Unit,
) {
    // Taps on writers whose id is in adminIds are ignored; all others reach onWriterClick.
    val onWriter: (String) -> Unit = { id -> if (id !in adminIds) onWriterClick(id) }
    Column(modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onNavigationClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.go_back)) }
            TextField(
                value = keyword,
                onValueChange = onKeywordChange,
                modifier = Modifier.weight(1f),
                placeholder = { Text(stringResource(R.string.search_post)) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            )
            // Clear shows only while there is a keyword. It sets the keyword to empty, which
            // switches the list back to popular posts.
            if (keyword.isNotEmpty()) TextButton(onClick = onClear) { Text(stringResource(R.string.community_search_clear)) }
        }
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        // weight(1f) gives the list the height left under the search row and the progress bar.
        LazyColumn(Modifier.weight(1f)) {
            if (keyword.isEmpty()) {
                item { CaptionText(Modifier.padding(16.dp), stringResource(R.string.popular_articles)) }
                // Keys are the post ids, which LazyColumn requires to be unique within the list.
                items(popularPosts.size, key = { popularPosts[it].id }) { CommunityPostRow(popularPosts[it], onPostClick, onWriter) }
            } else {
                // Reading searchResults[index] lets paging load more as rows come into view. A
                // null, not-yet-loaded row draws nothing.
                items(searchResults.itemCount, key = searchResults.itemKey { it.id }) { index ->
                    searchResults[index]?.let { CommunityPostRow(it, onPostClick, onWriter) }
                }
            }
        }
    }
}
