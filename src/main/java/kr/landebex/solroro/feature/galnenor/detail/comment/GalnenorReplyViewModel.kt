/*
 * Loads one page of a comment's replies, with the parent comment first, and keeps it in a LiveData
 * list that the fragment observes. Navigation arguments are read from SavedStateHandle in the
 * first init block, and the second init block starts the first load. Failures from any repository
 * call go through handleError into a sampled error stream that tells the fragment to stop
 * refreshing. Like toggles update a single row in place through updateReply.
 */
package kr.landebex.solroro.feature.galnenor.detail.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import app.galnenor.GalnenorRepository as FandingRepositoryImpl

import app.galnenor.GalnenorRepository

import app.comment.Reply
import app.galnenor.comment.GalnenorReplyFragmentArgs

import app.model.CommentType

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

import timezone.TimeZoneProvider

@OptIn(FlowPreview::class)
@HiltViewModel
class GalnenorReplyViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    galnenorRepository: FandingRepositoryImpl,
    val timeZoneProvider: TimeZoneProvider
) : ViewModel() {

    /**
     * Public so the fragment can call the repository directly when deleting.
     */
    val galnenorRepository: GalnenorRepository = galnenorRepository

    /**
     * Holds the latest error; postValue lets handleError be called from any thread.
     */
    private val lastTypedComment = MutableLiveData<Throwable>()

    // Errors are passed on at most once per 100 ms
    val shouldRefreshData = lastTypedComment.asFlow()
        .sample(100L)
        .asLiveData()

    private val galnenorDetailToReplyArgs: GalnenorReplyFragmentArgs

    /**
     * Fails fast when a navigation argument is missing or null. This block must stay above the
     * second init so galnenorId can be read when loadReplies runs.
     */
    init {
        if (!savedStateHandle.contains("galnenorId")) {
            throw IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue")
        }
        val galnenorIdArg = savedStateHandle.get<Long>("galnenorId")
            ?: throw IllegalArgumentException("Argument \"galnenorId\" of type long does not support null values")
        if (!savedStateHandle.contains("parentCommentId")) {
            throw IllegalArgumentException("Required argument \"parentCommentId\" is missing and does not have an android:defaultValue")
        }
        val parentCommentIdArg = savedStateHandle.get<Int>("parentCommentId")
            ?: throw IllegalArgumentException("Argument \"parentCommentId\" of type integer does not support null values")
        galnenorDetailToReplyArgs = GalnenorReplyFragmentArgs(galnenorIdArg, parentCommentIdArg)
    }

    /**
     * Each loadReplies call passes its current value to the fetch.
     */
    var lastId: String = ""
    val galnenorId: Long by lazy { galnenorDetailToReplyArgs.galnenorId }
    private val parentCommentId: Int by lazy { galnenorDetailToReplyArgs.parentCommentId }

    /**
     * Starts as a reply with id -1, zero epoch time and empty strings; finishWithResult(true)
     * sends whatever value it holds.
     */
    private val internalNewComment = MutableStateFlow(
        Reply(
            "",
            Instant.fromEpochMilliseconds(0L),
            false,
            -1,
            0L,
            false,
            false,
            false,
            0L,
            -1L,
            "",
            "",
            "",
            "",
            CommentType.COMMENT,
            "",
            false
        )
    )

    val newComment: StateFlow<Reply> = internalNewComment.asStateFlow()

    private val replyList = MutableLiveData<ArrayList<Reply>?>()

    /**
     * toList gives observers a new List on every emission, even when updateReply has changed the
     * same ArrayList in place.
     */
    val replies = replyList.asFlow().map { it?.toList() }.asLiveData()

    val isReplyMode = MutableLiveData<Boolean>()
    /**
     * Same object as isReplyMode, so a write to either is seen by the replyMode observer.
     */
    val replyMode = isReplyMode

    private val _focusInput = MutableSharedFlow<Unit>()
    val focusInput = _focusInput.asSharedFlow()

    private val _toastMessage = MutableSharedFlow<Int>()
    val toastMessage = _toastMessage.asSharedFlow()

    // 자동으로 스크롤
    private val _scrollToLast = MutableSharedFlow<Unit>()
    val scrollToLast = _scrollToLast.asSharedFlow()

    init {
        loadReplies()
    }

    // Replaces the reply with the same comment id in the current list
    private fun updateReply(reply: Reply) {
        // Rows are matched by id. With rows [5, 7, 9] and a reply with id 7, index 1 is replaced.
        // An unknown id or a null list still reassigns the value, which re-emits the list
        // unchanged.
        val list = replyList.value
        if (list != null) {
            val target = list.firstOrNull { it.id == reply.id }
            if (target != null) {
                list[list.indexOf(target)] = reply
            }
        }
        replyList.value = list
    }

    /**
     * Requests 20 items after lastId. A null page becomes an empty list; otherwise only replyList
     * entries that are Reply are kept, so a parent P with replies [A, B] gives [P, A, B].
     */
    suspend fun fetchReplies(
        galnenorId: Long,
        parentId: Int,
        timeZoneOffset: Int,
        lastId: String
    ): Result<List<Reply>> =
        // The served times are instants, so the zone's offset changes nothing in the page; the parent
        // comment heads its replies.
        galnenorRepository.fetchGalnenorPage(galnenorId, parentId, 20, lastId)
            .map { page -> if (page == null) emptyList() else listOf(page.parentComment) + page.replyList.filterIsInstance<Reply>() }

    fun handleError(e: Throwable) {
        lastTypedComment.postValue(e)
    }

    fun loadReplies() {
        // The lazy ids are read before launching, and on success the whole list is replaced with a
        // fresh ArrayList that updateReply can change in place.
        val id = galnenorId
        val parentId = parentCommentId
        viewModelScope.launch {
            fetchReplies(id, parentId, timeZoneProvider.offset, lastId)
                .onSuccess { replyList.value = ArrayList(it) }
                .onFailure { handleError(it) }
        }
    }

    fun showReplyInput() {
        viewModelScope.launch {
            _focusInput.emit(Unit)
        }
    }

    // 좋아요
    fun toggleLike(reply: Reply) {
        // On success, Reply.copy merges the response into the tapped reply and updateReply swaps
        // the result into the list by id.
        viewModelScope.launch {
            // On success, the returned comment replaces the row with the same commentId.
            // The server answers the new like count; the row keeps its other fields.
            galnenorRepository.submitGalnenor(galnenorId, reply)
                .onSuccess { updateReply(Reply.copy(reply, it, true, false, false, 0L, 0x1FFCF)) }
                .onFailure { handleError(it) }
        }
    }
}
