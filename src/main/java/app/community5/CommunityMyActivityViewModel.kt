package app.community5

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.community3.CommunityRepositoryImpl
import app.community.myactivity.DeleteCommentDialogState
import app.community.myactivity.DeletePostDialogState
import app.ui.screens2.CommunityMyActivityNavRoute
import app.community2.CommunityComment
import app.community2.CommunityPostItem
import app.error2.Forbidden
import app.model.ProfileBadge
import community.CommunityMyComment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import routing.parseRouteArgs
import toast.showFormattedToast

data class CommunityMyActivityUiState(
    val communityId: String,
    val isPostCommentAccessChecking: Boolean = false,
    val isDeleteRequesting: Boolean = false,
    val isDeletedPostDialogVisible: Boolean = false,
    val isBannedDialogVisible: Boolean = false,
    val isReportedPostDialogVisible: Boolean = false,
    val deletePostDialogState: DeletePostDialogState = DeletePostDialogState.Hidden,
    val deleteCommentDialogState: DeleteCommentDialogState = DeleteCommentDialogState.Hidden,
    val navigationEvents: List<PostDeleteEvent> = emptyList(),
    val errors: List<Throwable> = emptyList(),
)

/**
 * The other version's my-activity view model (Koin key 23: the route's
 * saved state and the community repository): the user's own posts in a community, page by page from the server
 * (the Hilt version MyValriTraFragment's calls, app/valritra), and their delete; the same for their comments. Its screen
 * is app.community.myactivity.CommunityPostDetailScreen; nothing in this program opens it.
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

    private var commentSource: PagingSource<String, CommunityMyComment>? = null

    /** The user's comments, newest first (communities/{id}/my/replies), each with its post's state. */
    val comments = Pager(PagingConfig(pageSize = 20)) {
        object : PagingSource<String, CommunityMyComment>() {
            override fun getRefreshKey(state: PagingState<String, CommunityMyComment>): String? = null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityMyComment> =
                communityRepository.fetchMyComments(communityId.toLong(), params.key.orEmpty()).fold(
                    { page -> LoadResult.Page(page.map { it.toMyComment() }, null, page.lastOrNull()?.cursor) },
                    { LoadResult.Error(it) },
                )
        }.also { commentSource = it }
    }.flow.cachedIn(viewModelScope)

    private fun CommunityComment.toMyComment() = CommunityMyComment(
        id.toString(), writerNickName, writerThumbnailUrl, writerLevelImage, ProfileBadge(), content, likeCount, createTime,
        deleted, myLike, postId.toString(), isBest, postDeleted == true, postReported,
    )

    /** A comment's tap: a deleted or reported post says so, else its post is checked. */
    fun onCommentClick(comment: CommunityMyComment) {
        when {
            comment.isPostDeleted -> state.update { it.copy(isDeletedPostDialogVisible = true) }
            comment.isPostReported -> state.update { it.copy(isReportedPostDialogVisible = true) }
            !state.value.isPostCommentAccessChecking -> viewModelScope.launch { checkAccess(comment) }
        }
    }

    /** The comment's post still there: it is opened; gone: the deleted dialog; a community that banned the user: its dialog. */
    private suspend fun checkAccess(comment: CommunityMyComment) {
        state.update { it.copy(isPostCommentAccessChecking = true) }
        communityRepository.extractArtistInfo(comment.postId, communityId).fold(
            { info ->
                state.update {
                    if (info.isExistedCommunity && info.isExistedPost) it.copy(navigationEvents = it.navigationEvents + NavigateToPost(communityId, comment.postId))
                    else it.copy(isDeletedPostDialogVisible = true)
                }
            },
            { error ->
                state.update { if (error is Forbidden) it.copy(isBannedDialogVisible = true) else it.copy(errors = it.errors + error) }
            },
        )
        state.update { it.copy(isPostCommentAccessChecking = false) }
    }

    fun deletedPostDialogShown() = state.update { it.copy(isDeletedPostDialogVisible = false) }

    fun bannedDialogShown() = state.update { it.copy(isBannedDialogVisible = false) }

    fun reportedPostDialogShown() = state.update { it.copy(isReportedPostDialogVisible = false) }

    fun onCommentDeleteClick(postId: String, commentId: String) {
        state.update { it.copy(deleteCommentDialogState = DeleteCommentDialogState.Shown(postId, commentId)) }
    }

    fun deleteCommentDialogShown() {
        state.update { it.copy(deleteCommentDialogState = DeleteCommentDialogState.Hidden) }
    }

    /** The dialog's confirm (fw/MultiRoleHolder kind 12): as [deletePost], for the comment (the Hilt version's call). */
    fun deleteComment(dialogState: DeleteCommentDialogState.Shown) {
        deleteCommentDialogShown()
        if (state.value.isDeleteRequesting) return
        state.update { it.copy(isDeleteRequesting = true) }
        viewModelScope.launch {
            runCatching { communityRepository.repository.removePost(communityId.toLong(), dialogState.postId.toLong(), dialogState.commentId.toLong()) }.fold(
                {
                    state.update { it.copy(isDeleteRequesting = false, navigationEvents = it.navigationEvents + PostDeleteEvent.CommentDeleted) }
                    commentSource?.invalidate()
                },
                { error -> state.update { it.copy(isDeleteRequesting = false, errors = it.errors + error) } },
            )
        }
    }

    /** The first event: a post opened, or a delete toasted; then it is dropped. */
    fun handleNavigationEvents(context: Context, events: List<PostDeleteEvent>, onNavigate: (String, String) -> Unit) {
        when (val event = events.first()) {
            is NavigateToPost -> onNavigate(event.communityId, event.postId)
            PostDeleteEvent.PostDeleteDone -> showFormattedToast(context, R.string.popup_delete_post_done)
            PostDeleteEvent.CommentDeleted -> showFormattedToast(context, R.string.comment_deleted)
        }
        dismissFirstEvent()
    }

    fun onPostDeleteClick(postId: String) {
        state.update { it.copy(deletePostDialogState = DeletePostDialogState.Shown(postId)) }
    }

    fun deletePostDialogShown() {
        state.update { it.copy(deletePostDialogState = DeletePostDialogState.Hidden) }
    }

    /** The dialog's confirm (fw/MultiRoleHolder kind 11): the dialog closes; no second delete while one runs. */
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

    /** The screen has handed the first error on: the head is dropped. */
    fun errorHandled(error: Throwable) {
        state.update { it.copy(errors = it.errors.drop(1)) }
    }
}
