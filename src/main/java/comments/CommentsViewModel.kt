package comments

import app.community.fetchAdminIds
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import androidx.compose.runtime.State
import app.api2.UserApi
import app.community.comment.CannotLikeOwnPost
import app.community.comment.CommentActionHandler
import app.community.comment.CommentAdded
import app.community.comment.CommentDeleted
import app.community.comment.CommentEvent
import app.community.comment.ShowUserInfo
import app.community.ui6.CommunityPostCommentsNavRoute
import app.community3.CommunityRepositoryImpl
import app.error2.ContentState
import app.error2.Wait
import app.model.ReportReason
import community.CommunityComment
import community.Grade
import dialog.CleanCampaignDialogState
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState
import dialog.ReportCommentDialogState
import dialog.UserBlockDialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.community.model.MemberGrade
import network.model.ReportType
import app.community2.CommunityComment as NetworkComment

/** One snapshot of the post comments screen (showCommunityComments). */
data class CommentsUiState(
    val communityId: String,
    val postId: String,
    val communityGrade: Grade,
    val inputText: String = "",
    /** Whether the viewer may write a comment (the server's replies/writable); the input is off without it. */
    val hasMore: Boolean = false,
    val hiddenCommentIds: Set<String> = emptySet(),
    val reportCommentDialogState: ReportCommentDialogState = ReportCommentDialogState.Idle,
    val userBlockDialogState: UserBlockDialogState = UserBlockDialogState.Idle,
    val repeatReportUserBlockDialogState: RepeatReportUserBlockDialogState = RepeatReportUserBlockDialogState.Idle,
    val deleteUserContentDialogState: DeleteCommentDialogState = DeleteCommentDialogState.Idle,
    val cleanCampaignDialogState: CleanCampaignDialogState = CleanCampaignDialogState.Idle,
    val isShownBanWordDialog: Boolean = false,
    /** The screen's events, handled one at a time (handleUserModels): a writer to open, a comment added or deleted, an own like refused. */
    val userModel: List<CommentEvent> = emptyList(),
    val toastMessages: List<Throwable> = emptyList(),
)

/**
 * The other version's post comments view model (Koin, CommunityPostCommentsNavRoute): a post's comments a page at a
 * time, best ones first, over the community repository (the same calls as the Hilt CommunityCommentViewModel),
 * the input and its send, like, delete, report and block.
 */
class CommentsViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: CommunityRepositoryImpl,
    private val userApi: UserApi,
) : ViewModel() {
    private val route = savedStateHandle.toRoute<CommunityPostCommentsNavRoute>()
    private val communityId = route.communityId.toLong()
    private val postId = route.postId.toLong()

    private val state = MutableStateFlow(CommentsUiState(route.communityId, route.postId, route.myGrade))
    val uiState: StateFlow<CommentsUiState> = state.asStateFlow()

    private var source: PagingSource<String, CommunityComment>? = null

    val pagingData: Flow<PagingData<CommunityComment>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { CommentSource().also { source = it } }.flow
            .cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            repository.fetchUnreadCount(communityId, postId)
                .onSuccess { writable -> state.update { it.copy(hasMore = writable.writable) } }
                .onFailure(::addMessage)
        }
        // The service's managers (FetchSetJob): a tap on one of their names opens nothing.
        viewModelScope.launch { runCatching { repository.fetchAdminIds() }.onSuccess { adminIds = it } }
    }

    private var adminIds = emptySet<String>()

    /** The best comments come with the first page only; the next page starts after the last comment's cursor. */
    private inner class CommentSource : PagingSource<String, CommunityComment>() {
        override fun getRefreshKey(state: PagingState<String, CommunityComment>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityComment> =
            repository.fetchComment(communityId, postId, params.loadSize, params.key.orEmpty()).fold(
                onSuccess = { page ->
                    val best = if (params.key == null) page.bestComments else emptyList()
                    LoadResult.Page(
                        (best + page.comments).map { it.toCommunityComment() },
                        null,
                        page.comments.lastOrNull()?.cursor?.takeIf { page.comments.size >= params.loadSize },
                    )
                },
                onFailure = { LoadResult.Error(it) },
            )
    }

    fun onInputTextChange(text: String) = state.update { it.copy(inputText = text) }

    /** Sends the input (communities/{c}/{p}/replies); on success the input clears and the list loads again. */
    fun onSendClick() {
        val text = state.value.inputText.trim()
        if (text.isEmpty()) return
        viewModelScope.launch {
            repository.fetchPost(communityId, postId, text)
                .onSuccess {
                    state.update { it.copy(inputText = "", userModel = it.userModel + CommentAdded) }
                    source?.invalidate()
                }
                .onFailure { error ->
                    when (error) {
                        is Wait -> state.update { it.copy(cleanCampaignDialogState = CleanCampaignDialogState.Show(error.endDateTime)) }
                        ContentState -> state.update { it.copy(isShownBanWordDialog = true) }
                        else -> addMessage(error)
                    }
                }
        }
    }

    /** A writer's tap (AddKeyCoroutine): their info opens, unless they are one of the service's managers. */
    fun showUserInfo(userId: String) {
        if (userId !in adminIds) state.update { it.copy(userModel = it.userModel + ShowUserInfo(userId, it.communityId)) }
    }

    /** Handles the first event (CommentActionHandler); it drops it, and the screen's effect runs again for the next. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleUserModels(
        userModels: List<CommentEvent>,
        context: Context,
        scope: CoroutineScope,
        listState: LazyListState,
        navigateToUserInfo: (String, String) -> Unit,
    ) = CommentActionHandler(navigateToUserInfo, this, context, scope, object : State<CommentsUiState> {
        override val value get() = uiState.value
    }, listState).handle()

    /** Drops the event just handled. */
    fun getterOrNull() = state.update { it.copy(userModel = it.userModel.drop(1)) }

    /** Likes a comment (replies/{r}/like), then loads the list again; as the Hilt comment screen, a liked one stays, an own one is refused. */
    fun onLikeClick(comment: CommunityComment) {
        if (comment.isLiked) return
        if (comment.isMine) return state.update { it.copy(userModel = it.userModel + CannotLikeOwnPost) }
        viewModelScope.launch {
            runCatching { repository.repository.getSubscriptions(communityId, postId, comment.id.toLong()) }
                .onSuccess { source?.invalidate() }
                .onFailure(::addMessage)
        }
    }

    fun onDeleteClick(comment: CommunityComment) =
        state.update { it.copy(deleteUserContentDialogState = DeleteCommentDialogState.Show(comment)) }

    fun deleteCommentDialogShown() = state.update { it.copy(deleteUserContentDialogState = DeleteCommentDialogState.Idle) }

    /** One's own comment through replies/{r}, another's (a manager's delete) through managers/{p}/replies/{r}. */
    fun deleteComment(dialogState: DeleteCommentDialogState.Show) {
        deleteCommentDialogShown()
        val comment = dialogState.comment
        viewModelScope.launch {
            runCatching {
                if (comment.isMine) repository.repository.removePost(communityId, postId, comment.id.toLong())
                else repository.repository.deleteComment(communityId, postId, comment.id.toLong())
            }.onSuccess {
                state.update { it.copy(userModel = it.userModel + CommentDeleted) }
                source?.invalidate()
            }.onFailure(::addMessage)
        }
    }

    fun onReportClick(comment: CommunityComment) = state.update {
        it.copy(reportCommentDialogState = ReportCommentDialogState.Show(comment.writerNickname, comment.content, comment))
    }

    fun reportCommentDialogShown() = state.update { it.copy(reportCommentDialogState = ReportCommentDialogState.Idle) }

    /**
     * Reports a comment (replies/{r}/report): it is hidden from then on; when others have reported it too (the server's
     * count), blocking its writer is offered.
     */
    fun reportComment(dialogState: ReportCommentDialogState.Show, reason: ReportReason, detail: String) {
        reportCommentDialogShown()
        val comment = dialogState.comment
        viewModelScope.launch {
            runCatching {
                repository.repository.uploadImage(communityId, postId, comment.id.toLong(), detail.ifBlank { reason.name }, ReportType.valueOf(reason.name))
            }.onSuccess { count ->
                state.update {
                    it.copy(
                        hiddenCommentIds = it.hiddenCommentIds + comment.id,
                        repeatReportUserBlockDialogState = if (count.reportCount > 1)
                            RepeatReportUserBlockDialogState.Show(comment.writerNickname, comment.writerId)
                        else it.repeatReportUserBlockDialogState,
                    )
                }
            }.onFailure(::addMessage)
        }
    }

    fun repeatReportUserBlockDialogShown() =
        state.update { it.copy(repeatReportUserBlockDialogState = RepeatReportUserBlockDialogState.Idle) }

    fun blockReportedUser(dialogState: RepeatReportUserBlockDialogState.Show) {
        repeatReportUserBlockDialogShown()
        block(dialogState.userId)
    }

    fun blockUser(dialogState: UserBlockDialogState.Show) {
        state.update { it.copy(userBlockDialogState = UserBlockDialogState.Idle) }
        block(dialogState.userId)
    }

    /** Blocks a writer (the UserBlockDialog's request); their comments are hidden. */
    private fun block(userId: String) {
        viewModelScope.launch {
            runCatching { userApi.rejectUser(userId) }
                .onSuccess { state.update { it.copy(hiddenCommentIds = it.hiddenCommentIds + shown.filterValues { it == userId }.keys) } }
                .onFailure(::addMessage)
        }
    }

    /** The writer of each comment loaded: comment id to writer id. */
    private val shown = mutableMapOf<String, String>()

    fun cleanCampaignDialogShown() = state.update { it.copy(cleanCampaignDialogState = CleanCampaignDialogState.Idle) }

    fun banWordDialogShown() = state.update { it.copy(isShownBanWordDialog = false) }

    fun dropFirstMessage() = state.update { it.copy(toastMessages = it.toastMessages.drop(1)) }

    private fun addMessage(error: Throwable) = state.update { it.copy(toastMessages = it.toastMessages + error) }

    private fun NetworkComment.toCommunityComment() = CommunityComment(
        id = id.toString(),
        writerId = writerId.toString(),
        writerNickname = writerNickName,
        writerImageUrl = writerThumbnailUrl,
        writerLevelImageUrl = writerLevelImage,
        writerGrade = writerGrade.toGrade(),
        content = content,
        likeCount = likeCount,
        isLiked = myLike,
        replyCount = subReplyCount,
        createDateTime = createTime,
        isMine = mine,
        isBest = isBest,
        isBestOnTop = isBestOnTop,
    ).also { shown[it.id] = it.writerId }

    private fun MemberGrade.toGrade() = when (this) {
        MemberGrade.None, MemberGrade.Guest -> Grade.Guest
        MemberGrade.Member -> Grade.Member
        MemberGrade.SubManager -> Grade.SubManager
        MemberGrade.Manager -> Grade.Manager
        MemberGrade.UnderReview -> Grade.Waiting
        MemberGrade.Denied -> Grade.Banned
    }

    private companion object {
        const val PAGE_SIZE = 15
    }
}
