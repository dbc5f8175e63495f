/*
 * Holds the state of one comment's reply screen and turns user actions into state changes or
 * data-source calls. All state lives in a single MutableStateFlow, which the screen reads through
 * uiState. One-shot effects travel in its event field until a screen effect calls resetPending.
 * Network work runs in viewModelScope through extension functions that reuse dataSource,
 * handleError and dismissSheet.
 */
package app.comment.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.datetime.Instant.Companion.DISTANT_PAST as DefaultAuthor
import community.CommunityRepository
import timber.log.Timber
import app.model.ProfileBadge
import app.ui.content.VoteRepliesRoute as CommentArgs
import api.ApiErrorHandler
import app.vote.model.VoteComment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import popup.NoCleanCampaignCommentDialog as HideCleanCampaignComment
import popup.NoCommentDialog as HideDeleteComment
import popup.HideDeleteReply
import popup.ShowReply
import app.model.ReportReason
import app.vote.model.VoteReply
import reporting.ReportDialogShown
import kotlin.coroutines.cancellation.CancellationException

/**
 * The comment extensions take dataSource as api.ApiErrorHandler, which holds the members they call.
 */
class CommentViewModel(
    savedStateHandle: SavedStateHandle,
    val dataSource: ApiErrorHandler,
    internal val tracker: CommunityRepository,
) : ViewModel() {
    /**
     * The vote and comment IDs come from the navigation route kept in the saved state, so both are
     * fixed for the lifetime of this ViewModel.
     */
    private val commentRoute: CommentArgs = savedStateHandle.toRoute()
    val voteId: String = commentRoute.voteId
    internal val commentId: String = commentRoute.commentId
    /**
     * This is the starting state before any load: a placeholder parent comment with DefaultAuthor
     * as its time, no replies, every dialog hidden and no pending event.
     */
    internal val _state = MutableStateFlow(
        VoteRepliesUiState(
            isRefreshing = false,
            parentComment = VoteComment(
                "", DefaultAuthor, "", 0L, false, 0L, "", "", "", "", false,
                ProfileBadge(),
            ),
            replies = emptyList(),
            inputText = "",
            isCommentSending = false,
            mentionUserId = "",
            mentionUserNickname = "",
            cleanCampaignCommentDialogState = HideCleanCampaignComment,
            showBanWordDialog = false,
            showParentCommentDeletedDialog = false,
            deleteCommentDialogState = HideDeleteComment,
            deleteReplyDialogState = HideDeleteReply,
            reportReplyDialogState = ReportReplyDialogState(),
            repeatReportUserBlockReplyDialogState = RepeatReportUserBlockReplyDialogState(),
            reportConfirmReplyDialogState = ReportConfirmReplyDialogState(),
            solroroAdminIds = emptySet(),
            event = IdleEvent,
            errors = emptyList()
        )
    )
    val uiState = _state.asStateFlow()

    init {
        // Both loads are launched, not awaited, and observeComments starts collecting at once, so
        // all three run concurrently.
        loadData()
        observeComments()
    }

    internal fun handleError(error: Throwable) {
        Timber.e(error)
        // Every error is logged, but a cancellation is not kept, so leaving the screen adds
        // nothing to errors. Other errors accumulate and are never removed here.
        if (error is CancellationException) return
        _state.update { it.copy(errors = it.errors + error) }
    }

    internal fun resetPending() {
        _state.update { it.copy(event = IdleEvent) }
    }

    internal fun loadData() {
        viewModelScope.launch { refreshList() }
        viewModelScope.launch { loadBlockedUsers() }
    }

    fun collapseReplies() {
        _state.update { it.copy(repeatReportUserBlockReplyDialogState = RepeatReportUserBlockReplyDialogState()) }
    }

    fun dismissCleanCampaignDialog() = _state.update { it.copy(cleanCampaignCommentDialogState = HideCleanCampaignComment) }

    fun dismissBanWordDialog() = _state.update { it.copy(showBanWordDialog = false) }

    fun dismissSheet() {
        _state.update { it.copy(reportReplyDialogState = ReportReplyDialogState()) }
    }

    /** A writer's tap (LoadUserCoroutine): their info, unless they are one of the service's managers. */
    fun showUserInfo(userId: String) {
        // An admin's ID sets no event, so tapping an admin's name does nothing.
        if (userId !in uiState.value.solroroAdminIds) _state.update { it.copy(event = ShowUserInfo(userId)) }
    }

    fun onInputTextChange(text: String) = _state.update { it.copy(inputText = text) }

    /** A reply's tap: the next reply mentions its writer. */
    fun mention(userId: String, nickname: String) = _state.update { it.copy(mentionUserId = userId, mentionUserNickname = nickname) }

    /** A reply's like (UpdateCommentCoroutine): one's own is refused (SelfLikeEvent), a liked one stays liked. */
    fun likeReply(reply: VoteReply) {
        // update returns Unit, so this line both sets the event and leaves the function.
        if (reply.isMine) return _state.update { it.copy(event = SelfLikeEvent) }
        // A reply that is already liked is ignored rather than unliked.
        if (!reply.isLiked) viewModelScope.launch { updateComment(reply) }
    }

    /** The comment's like (ReplyDeletedEvent.kt). */
    fun likeComment() {
        val comment = uiState.value.parentComment
        if (comment.isMine) return _state.update { it.copy(event = SelfLikeEvent) }
        if (!comment.isLiked) viewModelScope.launch { deleteReply(comment) }
    }

    fun onDeleteReplyClick(reply: VoteReply) = _state.update { it.copy(deleteReplyDialogState = ShowReply(reply.id, false)) }

    fun dismissDeleteReplyDialog() = _state.update { it.copy(deleteReplyDialogState = HideDeleteReply) }

    /** The delete dialog's confirm (RemoveReplyCoroutine). */
    fun removeReplyClick(dialogState: ShowReply) {
        viewModelScope.launch { removeReply(dialogState.replyId) }
    }

    /** The report of the comment ([reply] null) or of a reply: the reasons' dialog. */
    fun onReportClick(reply: VoteReply?) = _state.update {
        // A null reply makes the parent comment the target, using its ID and its writer's
        // nickname. Otherwise the reply's own ID and nickname are used.
        it.copy(reportReplyDialogState = ReportReplyDialogState(reply == null,
            ReportDialogShown(reply?.id ?: it.parentComment.id, reply?.writerNickname ?: it.parentComment.writerNickname)))
    }

    /** The reasons' dialog's answer: the comment's report (PostCommentCoroutine) or a reply's (DeleteCommentCoroutine). */
    fun report(reason: ReportReason, detail: String) {
        val dialog = uiState.value.reportReplyDialogState
        // If no reasons dialog is shown, there is nothing to report.
        val target = dialog.state as? ReportDialogShown ?: return
        viewModelScope.launch {
            // The state is read again inside the coroutine. A reply that is no longer in the list,
            // for example one dropped by a new emission, is silently skipped.
            if (dialog.isParentComment) uiState.value.parentComment.let { postComment(it.id, reason, detail, it.writerId, it.writerNickname) }
            else uiState.value.replies.firstOrNull { it.id == target.targetId }?.let { deleteComment(it.id, reason, detail, it.writerId, it.writerNickname) }
        }
    }

    fun dismissReportConfirm() = _state.update { it.copy(reportConfirmReplyDialogState = ReportConfirmReplyDialogState()) }

    /** The repeat-report dialog's block (ReportUserBlockCoroutine). */
    fun blockReportedUser(userId: String) {
        viewModelScope.launch { reportUserBlock(userId) }
    }

    fun onSendClick() {
        // Refuses a second send while one is running, and refuses text that is only whitespace.
        // The flag is set before the coroutine starts, so a quick double tap sends once.
        if (uiState.value.isCommentSending || uiState.value.inputText.isBlank()) return
        _state.update { it.copy(isCommentSending = true) }
        viewModelScope.launch { submitReply() }
    }
}
