package kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.community2.Community
import app.community2.CommunityComment
import app.model.ReportReason
import network.model.ReportType
import app.community3.CommunityRepositoryImpl
import app.repository.ContentActivationRepository
import app.stream.SettingsRepository
import app.ui.actions.CommentDep2ListCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import network.community.model.MemberGrade
import source.ContentActivationSource

/**
 * The replies to one comment (Hilt key feature...dep_2.CommunityCommentDep2ViewModel, SwitchingProvider case 9): the
 * comment first, then its replies, the community (the viewer's grade) and the input. Reads its navigation arguments
 * from SavedStateHandle.
 */
@HiltViewModel
class CommunityCommentDep2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    contentActivationRepository: ContentActivationRepository,
    val communityRepository: CommunityRepositoryImpl,
    val timeZoneProvider: SettingsRepository,
) : ViewModel() {

    val commentSource: ContentActivationSource = contentActivationRepository

    val errorLiveData = MutableLiveData<Throwable>()
    /**
     * Errors arriving less than 100 ms apart collapse into the last one. For example, errors at 0
     * ms and 40 ms yield only the second, once 100 ms pass after it.
     */
    val debouncedError: LiveData<Throwable> = errorLiveData.asFlow().debounce(100L).asLiveData()

    val communityId: Long
    val postId: Long
    val replyId: Long
    val fromHome: Int

    /**
     * communityId, postId and replyId must be present and non-null. Otherwise constructing the
     * view model throws IllegalArgumentException.
     */
    init {
        if (!savedStateHandle.contains("communityId")) {
            throw IllegalArgumentException("Required argument \"communityId\" is missing and does not have an android:defaultValue")
        }
        val communityIdArg = savedStateHandle.get<Long>("communityId")
            ?: throw IllegalArgumentException("Argument \"communityId\" of type long does not support null values")
        if (!savedStateHandle.contains("postId")) {
            throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
        }
        val postIdArg = savedStateHandle.get<Long>("postId")
            ?: throw IllegalArgumentException("Argument \"postId\" of type long does not support null values")
        if (!savedStateHandle.contains("replyId")) {
            throw IllegalArgumentException("Required argument \"replyId\" is missing and does not have an android:defaultValue")
        }
        val replyIdArg = savedStateHandle.get<Long>("replyId")
            ?: throw IllegalArgumentException("Argument \"replyId\" of type long does not support null values")
        // fromHome is optional and defaults to 103 when absent. If it is present but null, it
        // still throws.
        val fromHomeArg: Int = if (savedStateHandle.contains("fromHome")) {
            savedStateHandle.get<Int>("fromHome")
                ?: throw IllegalArgumentException("Argument \"fromHome\" of type integer does not support null values")
        } else {
            103
        }
        communityId = communityIdArg
        postId = postIdArg
        replyId = replyIdArg
        fromHome = fromHomeArg
    }

    var type: MemberGrade = MemberGrade.None
    @JvmField val comments = MutableLiveData<List<CommunityComment>>(ArrayList())
    val visibleComments: LiveData<List<CommunityComment>> = comments
    val commentInput = MutableLiveData("")
    val _events = MutableLiveData<Community>()
    val events: LiveData<Community> = _events
    val isLoading = MutableStateFlow(false)
    /** The seconds to wait once the replies' limit is reached (CommentEmitter's default kind shows them). */
    val replyCountReachedEvent = kotlinx.coroutines.flow.MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Kotlin runs initializers in source order: this block stays below the state it fills. */
    init {
        // Each list sets the head comment's reply count to its replies' count (CommentDep2ListCollector).
        visibleComments.asFlow().onEach(CommentDep2ListCollector(this, null) as suspend (List<CommunityComment>) -> Unit).catch {}.launchIn(viewModelScope)
        viewModelScope.launch {
            communityRepository.fetchCommunityDetail(communityId)
                .onSuccess { type = it.grade; _events.value = it }
                .onFailure { postError(it) }
        }
        loadComments()
    }

    /** The comment (from the post's comments) and its replies, oldest first after it. */
    fun loadComments() {
        viewModelScope.launch {
            isLoading.value = true
            runCatching {
                val page = communityRepository.fetchComment(communityId, postId, Int.MAX_VALUE, "", fromHome == 103).getOrThrow()
                val comment = (page.bestComments + page.comments).first { it.id == replyId }
                listOf(comment) + communityRepository.fetchReplies(communityId, postId, replyId, "", Int.MAX_VALUE, fromHome == 103).getOrThrow().reversed()
            }.onSuccess { comments.value = it }.onFailure { postError(it) }
            isLoading.value = false
        }
    }

    /** Sends the input as a reply to the comment (naming [target]'s writer, else the comment's), then loads the list again with it; the input is cleared. */
    fun sendReply(target: CommunityComment?) {
        val content = commentInput.value.orEmpty()
        val upper = comments.value?.firstOrNull() ?: return
        viewModelScope.launch {
            communityRepository.writeReply(communityId, postId, content, (target ?: upper).writerId, replyId)
                .onSuccess { commentInput.value = ""; loadComments() }
                // The replies' limit (the clean campaign) goes to its own event, as CommentDep2SubmitCoroutine sends it.
                .onFailure { if (it is ok.ReplyCountReachedException) replyCountReachedEvent.emit(it.count) else postError(it) }
        }
    }

    /** Likes a comment or a reply (replies/{id}/like), then loads the list again. */
    fun like(comment: CommunityComment) {
        viewModelScope.launch {
            runCatching { communityRepository.repository.getSubscriptions(communityId, postId, comment.id) }
                .onSuccess { loadComments() }
                .onFailure { postError(it) }
        }
    }

    /** Reports a comment or a reply for the reason picked (replies/{id}/report), then loads the list again. */
    fun report(comment: CommunityComment, reason: ReportReason) {
        viewModelScope.launch {
            runCatching { communityRepository.repository.uploadImage(communityId, postId, comment.id, reason.name, ReportType.valueOf(reason.name)) }
                .onSuccess { loadComments() }
                .onFailure { postError(it) }
        }
    }

    /** Deletes one's own reply (replies/{id}), then loads the list again; `onDeleted` runs after the delete. */
    fun delete(comment: CommunityComment, onDeleted: () -> Unit) {
        viewModelScope.launch {
            runCatching { communityRepository.repository.removePost(communityId, postId, comment.id) }
                .onSuccess { onDeleted(); loadComments() }
                .onFailure { postError(it) }
        }
    }

    fun postError(throwable: Throwable) {
        // Uses setValue, so it must be called on the main thread.
        errorLiveData.value = throwable
    }

    fun updateComment(h: CommunityComment) {
        // Replaces only the entry with a matching id. For example, ids [1, 2, 3] with h.id = 2
        // give [1, h, 3]. If nothing matches, an unchanged copy is set. If the list has no
        // value, null is set. Set at once, so a second update reads the first one's list.
        comments.value = comments.value?.map { comment -> if (comment.id == h.id) h else comment }?.let { ArrayList(it) }
    }
}
