package app.community5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.community3.CommunityRepositoryImpl
import app.ui.screens2.CommunityMyActivityNavRoute
import app.community2.CommunityPostItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routing.parseRouteArgs

/** The delete dialog of one of the user's posts (the screen's DeletePostDialog). */
sealed interface DeletePostDialogState {
    data object Hidden : DeletePostDialogState
    data class Shown(val postId: String) : DeletePostDialogState
}

data class CommunityMyActivityUiState(
    val communityId: String,
    val isDeleteRequesting: Boolean = false,
    val deletePostDialogState: DeletePostDialogState = DeletePostDialogState.Hidden,
    val navigationEvents: List<PostDeleteEvent> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)

/**
 * The other version's my-activity view model (Koin key 23 of pending app/di3/DefinitionDispatcher: the route's
 * saved state and the community repository): the user's own posts in a community, page by page from the server
 * (the Hilt twin MyValriTraFragment's calls, app/valritra), and their delete. Its screen (pending
 * ralveno/log/nav/ScreenComponents' CommunityPostDetailScreen) waits; nothing in this program opens it.
 */
class CommunityMyActivityViewModel(
    savedStateHandle: SavedStateHandle,
    val communityRepository: CommunityRepositoryImpl,
) : ViewModel() {

    val communityId: String = savedStateHandle.parseRouteArgs<CommunityMyActivityNavRoute>().communityId
    internal val state = MutableStateFlow(CommunityMyActivityUiState(communityId))
    val uiState = state.asStateFlow()

    private var source: PagingSource<String, CommunityPostItem>? = null

    /** The user's posts, newest first; a failed page ends the list (the screen hands a failed refresh on). */
    val posts = Pager(PagingConfig(pageSize = 20)) {
        object : PagingSource<String, CommunityPostItem>() {
            override fun getRefreshKey(state: PagingState<String, CommunityPostItem>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityPostItem> =
                communityRepository.fetchRecentActivity(communityId.toLong(), params.key).fold(
                    { LoadResult.Page(it, null, it.lastOrNull()?.cursor) },
                    { LoadResult.Error(it) },
                )
        }.also { source = it }
    }.flow.cachedIn(viewModelScope)

    fun onPostDeleteClick(postId: String) {
        state.update { it.copy(deletePostDialogState = DeletePostDialogState.Shown(postId)) }
    }

    fun deletePostDialogShown() {
        state.update { it.copy(deletePostDialogState = DeletePostDialogState.Hidden) }
    }

    /** The dialog's confirm (pending fw/MultiRoleHolder kind 11): the dialog closes; no second delete while one runs. */
    fun deletePost(dialogState: DeletePostDialogState.Shown) {
        deletePostDialogShown()
        if (state.value.isDeleteRequesting) return
        state.update { it.copy(isDeleteRequesting = true) }
        viewModelScope.launch {
            communityRepository.deletePost(communityId.toLong(), dialogState.postId.toLong()).fold(
                {
                    state.update { it.copy(isDeleteRequesting = false, navigationEvents = it.navigationEvents + PostDeleteEvent.PostDeleteDone) }
                    source?.invalidate()
                },
                { error -> state.update { it.copy(isDeleteRequesting = false, errors = it.errors + error) } },
            )
        }
    }

    /** The screen has shown the first event. */
    fun dismissFirstEvent() {
        state.update { it.copy(navigationEvents = it.navigationEvents.drop(1)) }
    }

    /** The screen has handed the first error on (pending ClearErrorCoroutine: the head is dropped). */
    fun errorHandled(error: Throwable) {
        state.update { it.copy(errors = it.errors.drop(1)) }
    }
}
