/*
 * Loads and holds the replies under one parent comment of a galnenor, taking both ids from the
 * saved navigation arguments. Construction validates the arguments and then, in the last init
 * block, starts LoadRepliesTask, so every field must be declared first. Replies reach the screen
 * through repliesSource, then MappedFlow, then replies LiveData. Errors pass through searchInput
 * into debouncedInput. One-shot refresh, delete and report events go through ReadOnlyEvents
 * wrappers. updateReply replaces one reply in place by id and republishes the list.
 */
package kr.landebex.solroro.galnenor.detail.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import datasource.DefaultCommentRepository

import entity.ReplyItem

import flows.ReadOnlyEvents
import flows.ReadOnlyState

import kotlin.jvm.internal.k_2

import livedata.LiveDataFlows

import replies.FandingReplyFragmentArgs
import replies.LoadRepliesTask
import replies.ReplyArgumentReader

import repository.CommentRepository

import states.StateFlows

import time.Timestamp

import timezone.TimeZoneProvider

import transforms.MappedFlow

class GalnenorReplyViewModel(
    savedStateHandle: SavedStateHandle,
    repository: DefaultCommentRepository,
    val timeZoneProvider: TimeZoneProvider,
) : ViewModel() {

    val repository: CommentRepository = repository
    /**
     * Despite its name this holds Throwables; showError is its only writer in this class, and the
     * fragment observes the derived debouncedInput rather than this field.
     */
    val searchInput = MutableLiveData<Throwable>()
    val debouncedInput = LiveDataFlows.toLiveData(e_2.B0(LiveDataFlows.toFlow(searchInput), 100L))
    val arguments: FandingReplyFragmentArgs

    init {
        // Both navigation arguments are required and must not be null.
        if (!savedStateHandle.contains("galnenorId")) {
            throw IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue")
        }
        // A key that is present but stored as null still fails here, so contains() alone does not
        // satisfy the check.
        val galnenorIdArgument = savedStateHandle.get<Long>("galnenorId")
            ?: throw IllegalArgumentException("Argument \"galnenorId\" of type long does not support null values")
        if (!savedStateHandle.contains("parentCommentId")) {
            throw IllegalArgumentException("Required argument \"parentCommentId\" is missing and does not have an android:defaultValue")
        }
        val parentCommentIdArgument = savedStateHandle.get<Int>("parentCommentId")
            ?: throw IllegalArgumentException("Argument \"parentCommentId\" of type integer does not support null values")
        arguments = FandingReplyFragmentArgs(galnenorIdArgument, parentCommentIdArgument)
    }

    var commentText: String = ""
    val galnenorId: Long by lazy(ReplyArgumentReader(this, 0))
    val parentCommentId: Int by lazy(ReplyArgumentReader(this, 1))
    /**
     * Seeded with a placeholder ReplyItem, so a deletion result read before a real reply is
     * emitted carries this placeholder.
     */
    val replyState = StateFlows.create(
        ReplyItem("", Timestamp.fromEpochMillis(0L), false, -1, 0L, false, false, false, 0L, -1L, "", "", "", "", 1, "", false)
    )
    val replyStateFlow = ReadOnlyState(replyState)

    /**
     * Kept as a mutable ArrayList because updateReply edits it in place before setting it again.
     */
    val repliesSource = MutableLiveData<ArrayList<ReplyItem>>()
    val replies = LiveDataFlows.toLiveData(MappedFlow(LiveDataFlows.toFlow(repliesSource), 18))

    val loadingState = MutableLiveData<Boolean>()
    /**
     * This is the same object as loadingState, not a copy, so writes through either name reach the
     * same observers.
     */
    val isLoading = loadingState

    /**
     * Each mutable source has a ReadOnlyEvents wrapper, which the fragment collects while the view
     * model keeps the writable side.
     */
    val mutableRefreshFlow = k_2.s0<Unit>(0, 0, null, 7)
    val refreshFlow = ReadOnlyEvents(mutableRefreshFlow)

    val mutableDeleteFlow = k_2.s0<Boolean>(0, 0, null, 7)
    val deleteFlow = ReadOnlyEvents(mutableDeleteFlow)

    val mutableReportFlow = k_2.s0<ReplyItem?>(0, 0, null, 7)
    val reportFlow = ReadOnlyEvents(mutableReportFlow)

    /**
     * Declared after every flow and LiveData, because initializers run in order and loadReplies
     * touches galnenorId, parentCommentId and the repository.
     */
    init {
        loadReplies()
    }

    suspend fun fetchReplies(galnenorId: Long, parentCommentId: Int, cursorId: Int, direction: String): Result<Any?> =
        repository.getReplies(galnenorId, parentCommentId, cursorId, direction)

    fun loadReplies() {
        // Reads galnenorId and parentCommentId on each call; it runs from init and again on every
        // pull-to-refresh.
        c_2.Q0(e_2.l1(this), null, 0, LoadRepliesTask(this, galnenorId, parentCommentId, null), 3)
    }

    fun showError(throwable: Throwable) {
        searchInput.l(throwable)
    }

    companion object {
        @JvmStatic
        fun updateReply(model: GalnenorReplyViewModel, replyData: ReplyItem) {
            val repliesSource = model.repliesSource
            val existingList = repliesSource.value
            if (existingList != null) {
                val currentReply = existingList.firstOrNull { it.id == replyData.id }
                if (currentReply != null) existingList[existingList.indexOf(currentReply)] = replyData
            }
            repliesSource.k(existingList)
        }
    }
}
