/*
 * Holds the reply list and community activation state for the second-level comment screen. The IDs
 * are read from SavedStateHandle during construction. Replies are loaded through
 * CommunityCommentRepository, and all changes go through commentsLiveData, from which the sorted
 * commentItems is derived. Errors from every request are funnelled into postError.
 */
package kr.landebex.solroro.community.home.postdetail.comment.dep_2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import commentrepository.CommunityCommentRepository
import commentstate.CommentLoadState
import communitymodel.CommentItem
import communitymodel.CommunityAccessState
import communitymodel.CommunityActivation
import communityrepository.CommunityRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timezone.TimeZoneProvider

@HiltViewModel
class CommunityCommentDep2ViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @PublishedApi internal val repository: CommunityCommentRepository,
    private val communityRepository: CommunityRepository,
    val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {
    /** 오류 전달 */
    private val errorState = MutableLiveData<Throwable>()
    /**
     * Delivers only the last error in any 100 ms burst. For example, two failures 50 ms apart
     * produce a single emission.
     */
    val error: LiveData<Throwable> = errorState.asFlow().debounce(100L).asLiveData()

    @PublishedApi
    internal val communityId: Long

    @PublishedApi
    internal val postId: Long

    @PublishedApi
    internal val replyId: Long
    private val fromHome: Int

    /**
     * Kotlin runs initialisers and init blocks in the order they appear. This block sets the IDs
     * before the properties below it are created, and the second init block runs after all of
     * them.
     */
    init {
        // Both a missing key and a null value throw IllegalArgumentException, so the view model
        // cannot be created without all three IDs.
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

    private var visibilityFilter: CommunityAccessState = CommunityAccessState.None

    /** 불러온 전체 댓글 */
    @PublishedApi
    internal val commentsLiveData = MutableLiveData<List<CommentItem>>(ArrayList())
    /**
     * Sorting by a Boolean in descending order puts true first, and the sort is stable. For
     * example, ids [5, 42, 7] with replyId 42 become [42, 5, 7].
     */
    val commentItems: LiveData<List<CommentItem>> = commentsLiveData.asFlow()
        .map { comments -> comments.sortedByDescending { it.id == replyId } }
        .asLiveData()

    /**
     * Hint text for the input field, written by the fragment with the selected writer's nickname.
     */
    val replyText = MutableLiveData("")

    private val commentInput = MutableLiveData("")
    val commentInputLive: LiveData<String> = commentInput

    /** 실제 활성화 상태를 담는 LiveData. */
    private val activatedState = MutableLiveData<CommunityActivation>()
    val activationState: LiveData<CommunityActivation> = activatedState

    /** actionFlow data */
    private val actionChannel = MutableSharedFlow<String>()
    val actionFlow = actionChannel.asSharedFlow()

    private val sendingState = MutableStateFlow(false)
    val sendingFlow = sendingState.asStateFlow()

    /** LoadingState */
    private val loadState = MutableLiveData(CommentLoadState.None)
    val loadStateLive: LiveData<CommentLoadState> = loadState

    /** Toast messages */
    private val toastChannel = MutableSharedFlow<String>()
    val toastFlow = toastChannel.asSharedFlow()

    init {
        // Each new list emission ends a pending send. catch swallows upstream errors so a failure
        // does not crash the collection.
        commentItems.asFlow()
            .onEach { sendingState.value = false }
            .catch { }
            .launchIn(viewModelScope)
        val onError: (Throwable) -> Unit = { postError(it) }
        viewModelScope.launch {
            // Fetched once at creation. Until it succeeds, activationState is null, which the
            // fragment's access checks treat as allowed.
            runCatching { communityRepository.getActivation(communityId) }
                .onSuccess { activatedState.value = it }
                .onFailure(onError)
        }
    }

    /**
     * With true, the list is emptied first, so the UI shows nothing during the request and stays
     * empty if it fails. With false, the old items stay until the new list replaces them.
     */
    inline fun refreshReplies(isClearData: Boolean) {
        viewModelScope.launch {
            if (isClearData) {
                commentsLiveData.value = ArrayList()
            }
            runCatching { repository.getReplies(communityId, postId, replyId) }
                .onSuccess { commentsLiveData.value = it }
                .onFailure { postError(it) }
        }
    }

    fun postError(throwable: Throwable) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread delivers them, only the last is kept.
        errorState.postValue(throwable)
    }

    /**
     * The lambdas are noinline because they are passed to onSuccess and onFailure as values.
     * onComplete runs after either outcome.
     */
    inline fun likeComment(
        communityId: Long,
        postId: Long,
        commentId: Long,
        noinline onError: (Throwable) -> Unit,
        noinline onComplete: () -> Unit,
        noinline onSuccess: (CommentItem) -> Unit,
    ) {
        viewModelScope.launch {
            runCatching { repository.likeComment(communityId, postId, commentId) }
                .onSuccess(onSuccess)
                .onFailure(onError)
            onComplete()
        }
    }

    fun updateComment(commentItem: CommentItem) {
        // Replaces the item with a matching id and emits a new list even if nothing matched. A
        // null list stays null. Example: updating id 7 in [5, 7] swaps only the second entry.
        commentsLiveData.value = commentsLiveData
            .value
            ?.map { if (it.id == commentItem.id) commentItem else it }
            ?.toMutableList()
    }
}
