package kr.landebex.solroro.feature.community.home.postdetail.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.comment.task.CommentFetchTask
import app.community2.CommunityComment
import app.community3.CommunityRepositoryImpl
import app.repository.ContentActivationRepository
import app.stream.SettingsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The comment screen's view model (Hilt key feature...comment.CommunityCommentViewModel, SwitchingProvider case 10):
 * a post's comments, best ones first, and the input; its callers (CommunityCommentFragment,
 * app/comment/task).
 */
class CommunityCommentViewModel(
    savedStateHandle: SavedStateHandle,
    val coroutineScope: ContentActivationRepository,
    val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {
    val communityId: Long = savedStateHandle["communityId"] ?: 0L
    val postId: Long = savedStateHandle["postId"] ?: 0L

    /** The last failure of a request. */
    val queryInput = MutableLiveData<Throwable>()
    val eventChannel = MutableSharedFlow<Int>()

    val commentsState = MutableStateFlow<List<CommunityComment>>(emptyList())
    val repliesState = MutableStateFlow<List<CommunityComment>>(emptyList())
    val commentList: StateFlow<List<CommunityComment>> = combine(commentsState, repliesState) { best, others -> best + others }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The input as typed; `queue` is the same value under the name the send's callbacks clear it by. */
    val queue = MutableLiveData("")
    val commentText: LiveData<String> = queue

    /** "postId" or "replyId" when the server says the post or a comment is gone. */
    val deletedKey = MutableLiveData<String>()

    /** The cursor of the last comment: the next page starts after it. */
    var writerName = ""

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { CommentFetchTask(this@CommunityCommentViewModel, "").run() }
    }

    fun loadWriterName() {
        writerName = repliesState.value.lastOrNull()?.cursor.orEmpty()
    }

    fun removeComment(id: Long) {
        commentsState.update { list -> list.filterNot { it.id == id } }
        repliesState.update { list -> list.filterNot { it.id == id } }
    }

    /** Likes a comment (communities/{c}/{p}/replies/{r}/like) and loads the list again; a failure is reported. */
    fun like(communityId: Long, postId: Long, replyId: Long, onSuccess: () -> Unit, onFailure: () -> Unit) {
        viewModelScope.launch {
            runCatching { communityRepository.repository.getSubscriptions(communityId, postId, replyId) }
                .onSuccess { refresh(); onSuccess() }
                .onFailure { queryInput.value = it; onFailure() }
        }
    }

    /**
     * Deletes a comment on the server (one's own through communities/{c}/{p}/replies/{r}, another's as a manager through
     * communities/{c}/managers/{p}/replies/{r}), then drops it from the list: the delete dialog's confirm and the reply
     * screen's DELETE_COMMENT result (its own reply, already deleted there) both come here.
     */
    fun deleteComment(replyId: Long) {
        val mine = commentList.value.firstOrNull { it.id == replyId }?.mine != false
        viewModelScope.launch {
            runCatching {
                if (mine) communityRepository.repository.removePost(communityId, postId, replyId)
                else communityRepository.repository.deleteComment(communityId, postId, replyId)
            }.onSuccess { removeComment(replyId) }.onFailure { queryInput.value = it }
        }
    }
}
