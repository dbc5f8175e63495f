package app.comments2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.community.navigation3.CommunityPostRepliesNavRoute
import app.community.toGrade
import app.error2.ContentState
import app.model.ReportReason
import community.CommunityComment
import community.CommunityReply
import community.Grade
import dialog.CleanCampaignDialogState
import dialog.DeleteCommentDialogState
import dialog.RepeatReportUserBlockDialogState as UserBlockDialogState
import dialog.ReportCommentDialogState as ReportDialogState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlin.time.Duration.Companion.seconds
import ok.ReplyCountReachedException
import popup.ShowReply
import repository.CommunityRepository
import timber.log.Timber

class CommentViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommunityRepository,
) : ViewModel() {

    val postId: String
    val communityId: String
    val commentId: String
    val fromHome: Boolean

    val uiState: MutableStateFlow<CommunityPostRepliesUiState>
    val readOnlyState: StateFlow<CommunityPostRepliesUiState>

    init {

        // Route arguments are read once; the ids stay fixed for this ViewModel's lifetime.
        val parsed = savedStateHandle.toRoute<CommunityPostRepliesNavRoute>()

        postId = parsed.postId
        communityId = parsed.communityId
        commentId = parsed.commentId
        fromHome = parsed.fromHome

        // Dialog slots start in their empty states, lists and sets start empty, and the grade
        // starts as Guest.
        uiState = MutableStateFlow(CommunityPostRepliesUiState(communityId = communityId, postId = postId))
        // The UI observes this read-only view; only the ViewModel writes to uiState.
        readOnlyState = uiState.asStateFlow()

        // Collection stops when viewModelScope is cancelled as the ViewModel is cleared.
        repository.observeComment(postId, communityId, commentId)
            .onEach { comment ->
                // UpdateNamesJob: the mention target comes from the comment only where none is set yet.
                uiState.update {
                    it.copy(
                        parentComment = comment,
                        mentionUserId = it.mentionUserId.ifEmpty { comment.writerId },
                        mentionUserNickname = it.mentionUserNickname.ifEmpty { comment.writerNickname },
                    )
                }
            }
            .catch { handleError(it) }
            .launchIn(viewModelScope)

        startCollectors()
    }


    fun handleError(e1: Throwable) {
        Timber.e(e1)
        // Cancellation is logged but never added to errors, so it is not reported as a failure.
        if (e1 !is CancellationException) {
            uiState.update { it.copy(errors = it.errors + e1) }
        }
    }

    fun dismissFirst() {
        // Events are consumed first in, first out; dropping from an empty list leaves it empty.
        uiState.update { it.copy(events = it.events.drop(1)) }
    }

    /** Drops the error the screen has just handed on. */
    fun dismissFirstError() = uiState.update { it.copy(errors = it.errors.drop(1)) }

    fun clearDialog() {
        uiState.update { it.copy(cleanCampaignCommentDialogState = CleanCampaignDialogState.Idle) }
    }

    fun clearPendingAction() {
        uiState.update { it.copy(showBanWordDialog = false) }
    }

    // Returns true when the current grade may act; otherwise queues the matching event.
    fun handleStatusChanged(): Boolean {
        // Depends on the declaration order of Grade: ordinal 0 needs login, 1 needs joining, and
        // reordering the enum changes who may act.
        when (readOnlyState.value.myGrade.ordinal) {
            0 -> uiState.update { it.copy(events = it.events + RequireLoginEvent) }
            1 -> uiState.update { it.copy(events = it.events + RequireJoinEvent) }
            else -> return true
        }
        return false
    }

    /**
     * The three loaders run concurrently, and none waits for another to finish.
     */
    fun startCollectors() {
        viewModelScope.launch { loadProfileJob() }
        viewModelScope.launch { loadRepliesJob() }
        viewModelScope.launch { loadHiddenCommentsJob() }
    }

    fun onInputTextChange(text: String) = uiState.update { it.copy(inputText = text) }

    /** Sends the input as a reply to the comment, naming the mention (SubmitUserInfoJob); the list loads again. */
    fun onSendClick() {
        if (readOnlyState.value.inputText.isBlank() || readOnlyState.value.isReplySending || !handleStatusChanged()) return
        viewModelScope.launch {
            uiState.update { it.copy(isReplySending = true) }
            // The text is read once before sending, and the box is emptied only on success.
            val state = readOnlyState.value
            val result = repository.submitReply(postId, communityId, state.inputText.trim(), state.mentionUserId, commentId)
            // The wait and the banned word open their own dialogs instead of going to handleError.
            when (val exception = result.exceptionOrNull()) {
                is ReplyCountReachedException -> uiState.update {
                    it.copy(cleanCampaignCommentDialogState = CleanCampaignDialogState.Show(Clock.System.now() + exception.count.seconds))
                }
                ContentState -> uiState.update { it.copy(showBanWordDialog = true) }
                null -> {
                    uiState.update { it.copy(inputText = "", events = it.events + CommentAddedEvent) }
                    loadRepliesJob()
                }
                else -> handleError(exception)
            }
            // This is reset after every outcome, so the sending flag also clears after errors.
            uiState.update { it.copy(isReplySending = false) }
        }
    }

    /** A writer's tap (AddFriendJob): their info opens, unless they are one of the service's managers. */
    fun showUserInfo(userId: String) {
        if (userId !in readOnlyState.value.solroroAdminIds) uiState.update { it.copy(events = it.events + ShowUserInfo(userId, communityId)) }
    }

    /** Likes the comment (LoadTargetJob): success changes no state, a failure goes to handleError. */
    fun likeComment() {
        if (!handleStatusChanged()) return
        viewModelScope.launch { repository.likeComment(postId, communityId, commentId).onFailure { handleError(it) } }
    }

    /** Likes a reply (IncrementCountJob): one's own is refused, a liked one stays liked; the count rises by one here. */
    fun likeReply(reply: CommunityReply) {
        if (reply.isLiked || !handleStatusChanged()) return
        if (reply.isMine) return uiState.update { it.copy(events = it.events + OwnPostLikeEvent) }
        viewModelScope.launch {
            repository.likeComment(postId, communityId, reply.id)
                .onFailure { handleError(it) }
                .onSuccess {
                    uiState.update { state ->
                        state.copy(replies = state.replies.map { if (it.id == reply.id) it.copy(likeCount = it.likeCount + 1, isLiked = true) else it })
                    }
                }
        }
    }

    fun onDeleteCommentClick() = uiState.update { it.copy(deleteCommentDialogState = DeleteCommentDialogState.Show(it.parentComment)) }

    fun dismissDeleteCommentDialog() = uiState.update { it.copy(deleteCommentDialogState = DeleteCommentDialogState.Idle) }

    /** Deletes the comment (UpdateSettingJob, DeleteCommentContinuation): the writer's own delete or a manager's; the screen leaves. */
    fun deleteComment(dialogState: DeleteCommentDialogState.Show) {
        dismissDeleteCommentDialog()
        viewModelScope.launch {
            repository.deleteComment(postId, communityId, dialogState.comment.id, dialogState.comment.isMine)
                .onFailure { handleError(it) }
                .onSuccess { uiState.update { it.copy(events = it.events + ParentCommentDeleted) } }
        }
    }

    fun onDeleteReplyClick(reply: CommunityReply) = uiState.update { it.copy(deleteReplyDialogState = ShowReply(reply.id, !reply.isMine)) }

    fun dismissDeleteReplyDialog() = uiState.update { it.copy(deleteReplyDialogState = null) }

    /** Deletes a reply (RemoveItemJob, DeleteReplyContinuation): it leaves the list and ReplyDeletedEvent is queued. */
    fun deleteReply(dialogState: ShowReply) {
        dismissDeleteReplyDialog()
        viewModelScope.launch {
            repository.deleteComment(postId, communityId, dialogState.replyId, !dialogState.byManager)
                .onFailure { handleError(it) }
                .onSuccess {
                    uiState.update { state -> state.copy(replies = state.replies.filter { it.id != dialogState.replyId }, events = state.events + ReplyDeletedEvent) }
                }
        }
    }

    fun onReportCommentClick() {
        if (!handleStatusChanged()) return
        uiState.update { it.copy(reportCommentDialogState = ReportDialogState.Show(it.parentComment.writerNickname, it.parentComment.content, it.parentComment)) }
    }

    /** Closes the comment's report dialog. */
    fun clearReplyTarget() = uiState.update { it.copy(reportCommentDialogState = ReportDialogState.Idle) }

    /** Reports the comment (ReportActionHandler kind 0, ToggleSubtitleJob): when it was reported before, blocking its writer is offered. */
    fun reportComment(dialogState: ReportDialogState.Show, reason: ReportReason, detail: String) {
        val comment = dialogState.comment
        viewModelScope.launch {
            repository.reportComment(postId, communityId, comment.id, reason, detail)
                .onFailure { handleError(it) }
                .onSuccess { repeated ->
                    uiState.update {
                        it.copy(repeatReportCommentUserBlockDialogState =
                            if (repeated) UserBlockDialogState.Show(comment.writerNickname, comment.writerId) else UserBlockDialogState.Idle)
                    }
                    clearReplyTarget()
                }
        }
    }

    fun onReportReplyClick(reply: CommunityReply) {
        if (!handleStatusChanged()) return
        uiState.update {
            it.copy(reportReplyDialogState = ReportDialogState.Show(reply.writerNickname, reply.content,
                CommunityComment(id = reply.id, writerId = reply.writerId, writerNickname = reply.writerNickname)))
        }
    }

    /** Closes a reply's report dialog. */
    fun clearHighlight() = uiState.update { it.copy(reportReplyDialogState = ReportDialogState.Idle) }

    /** Reports a reply (ReportActionHandler, any other kind; ReportReplyJob): it leaves the list; a repeat report offers to block its writer. */
    fun reportReply(dialogState: ReportDialogState.Show, reason: ReportReason, detail: String) {
        val reply = dialogState.comment
        viewModelScope.launch {
            repository.reportComment(postId, communityId, reply.id, reason, detail)
                .onFailure { handleError(it) }
                .onSuccess { repeated ->
                    uiState.update { state ->
                        state.copy(
                            repeatReportReplyUserBlockDialogState =
                                if (repeated) UserBlockDialogState.Show(reply.writerNickname, reply.writerId) else UserBlockDialogState.Idle,
                            replies = state.replies.filter { it.id != reply.id },
                        )
                    }
                    clearHighlight()
                }
        }
    }

    fun clearCommentUserBlockDialog() = uiState.update { it.copy(repeatReportCommentUserBlockDialogState = UserBlockDialogState.Idle) }

    fun clearReplyUserBlockDialog() = uiState.update { it.copy(repeatReportReplyUserBlockDialogState = UserBlockDialogState.Idle) }

    /** Blocks the reported comment's writer (UserActionInvoker kind 0): the dialog closes and the screen leaves. */
    fun blockCommentWriter(userId: String) {
        viewModelScope.launch {
            repository.blockUser(userId)
                .onFailure { handleError(it) }
                .onSuccess { clearCommentUserBlockDialog(); uiState.update { it.copy(events = it.events + ReplyCancelEvent) } }
        }
    }

    /** Blocks a reported reply's writer (UserActionInvoker, any other kind): the screen leaves when they wrote the comment. */
    fun blockReplyWriter(userId: String) {
        viewModelScope.launch {
            repository.blockUser(userId)
                .onFailure { handleError(it) }
                .onSuccess {
                    clearReplyUserBlockDialog()
                    if (userId == readOnlyState.value.parentComment.writerId) uiState.update { it.copy(events = it.events + ReplyCancelEvent) }
                }
        }
    }

    /** The community (LoadCommunityJob): its picture, name and the user's grade. */
    private suspend fun loadProfileJob() {
        repository.fetchCommunity(communityId)
            .onFailure { handleError(it) }
            .onSuccess { item ->
                uiState.update {
                    it.copy(communityThumbnailUrl = item.thumbnailUrl, communityName = item.communityName, myGrade = item.grade.toGrade())
                }
            }
    }

    /** The comment's replies (ReloadListJob). */
    private suspend fun loadRepliesJob() {
        uiState.update { it.copy(isRefreshing = true) }
        repository.loadReplies(postId, communityId, commentId, fromHome)
            .onFailure { handleError(it) }
            .onSuccess { replies -> uiState.update { it.copy(isInit = true, replies = replies.map { r -> r.toReply() }) } }
        // This runs after success and after an error alike, so the refreshing flag is reset either way.
        uiState.update { it.copy(isRefreshing = false) }
    }

    /** The service's managers (LoadMembersSetJob): the list replaces the ids outright. */
    private suspend fun loadHiddenCommentsJob() {
        val list = repository.loadAdminIds()
        uiState.update { it.copy(solroroAdminIds = list) }
    }

    private fun app.community2.CommunityComment.toReply() = CommunityReply(
        id.toString(), writerId.toString(), writerNickName, writerThumbnailUrl.orEmpty(), writerLevelImage.orEmpty(),
        app.model.ProfileBadge(), content, likeCount, createTime, myLike, mine, mentionNickName.orEmpty(), writerGrade.toGrade(),
    )
}
