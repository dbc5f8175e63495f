package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.community3.CommunityRepositoryImpl as CommunityRepository
import app.feed2.NoNavigation as NoneEvent
import community.CommunityPopularPostItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mapper.asPopularPostItem

/**
 * The other version's community popular posts (ScreenComponents.PopularPostScreen's koinViewModel(); no Koin module
 * registers it and nothing in this program opens it), over the repository of the home tab's popular posts: the
 * server's popular posts page by page (a refresh starts over), a tapped post's access check before it opens
 * (PopularPostsLoader), the opening handed on once (PopularPostScreen's effect), its dialogs and errors each shown once.
 */
class CommunityPopularPostViewModel(val repository: CommunityRepository) : ViewModel() {
    val mutableState = MutableStateFlow(PopularPostsUiState(false, NoneEvent, false, false, emptyList()))
    val uiState = mutableState.asStateFlow()

    /** The popular posts across the communities (communities/posts/popularity), each page from the last post's cursor on. */
    val popularPosts = Pager(PagingConfig(pageSize = 20)) {
        object : PagingSource<String, CommunityPopularPostItem>() {
            override fun getRefreshKey(state: PagingState<String, CommunityPopularPostItem>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityPopularPostItem> =
                repository.fetchTrending(params.loadSize, params.key).fold(
                    { LoadResult.Page(it.map { post -> post.asPopularPostItem() }, null, it.lastOrNull()?.cursor) },
                    { LoadResult.Error(it) },
                )
        }
    }.flow.cachedIn(viewModelScope)

    /** A tapped post: its access is checked before it opens; no second check starts while one runs. */
    fun onPopularPostClick(post: CommunityPopularPostItem) {
        if (!uiState.value.isPostAccessChecking) {
            viewModelScope.launch { PopularPostsLoader(this@CommunityPopularPostViewModel, post).load() }
        }
    }

    /** The screen has opened the post: the event is spent. */
    fun onPostDetailNavigated() = mutableState.update { it.copy(popularPostState = NoneEvent) }

    fun postDeletedDialogShown() = mutableState.update { it.copy(showPostDeletedDialog = false) }

    fun communityBannedDialogShown() = mutableState.update { it.copy(showCommunityBannedDialog = false) }

    /** An error the screen has reported leaves the queue. */
    fun consumeError(error: Throwable) = mutableState.update { it.copy(errors = it.errors.filterNot { e -> e === error }) }
}
