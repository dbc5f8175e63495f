package app.comments2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.community.navigation3.CommunityPostRepliesNavRoute
import app.community.toGrade
import app.error2.ContentState
import community.CommunityReply
import community.Grade
import dialog.CleanCampaignDialogState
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
