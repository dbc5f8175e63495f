/*
 * Holds one galnenor's comment list in a mutable ArrayList and exposes it to the screen as list
 * copies plus an emptiness flag. The first page loads on construction and again on each refresh().
 * After a server call succeeds, the fragment patches rows through removeComment and updateComment.
 * Failures go through onError into a debounced LiveData that the screen turns into toasts.
 * Separate SharedFlows carry submit, reply, delete and report events.
 */
package kr.landebex.solroro.feature.galnenor.detail.comment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import app.comment.Reply

import dagger.hilt.android.lifecycle.HiltViewModel

import app.galnenor.GalnenorRepository

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import app.stream.SettingsRepository

@HiltViewModel
class GalnenorCommentViewModel @Inject constructor(savedStateHandle: SavedStateHandle, val repository: GalnenorRepository, val timeZoneProvider: SettingsRepository) : ViewModel() {

    private val commentsSource = MutableLiveData<ArrayList<Reply>>(ArrayList())
    /**
     * Each emission is copied with toList. Observers therefore get a new list each time, even
     * though removeComment and updateComment reassign the same ArrayList object.
     */
    val comments = commentsSource.asFlow().map { it.toList() }.asLiveData()
    val commentList = comments.map { it.isEmpty() }

    /**
     * galnenorId must be in the saved state and non-null, or construction throws.
     */
    private val galnenorId: Long = if (!savedStateHandle.contains("galnenorId")) {
        throw IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue")
    } else {
        savedStateHandle.get<Long>("galnenorId")
            ?: throw IllegalArgumentException("Argument \"galnenorId\" of type long does not support null values")
    }

    var commentText: String = ""

    private val submitEvents = MutableSharedFlow<Unit>()
    val submitState = submitEvents.asSharedFlow()

    private val replyEvents = MutableSharedFlow<Reply?>()
    val replyState = replyEvents.asSharedFlow()

    private val deleteEvents = MutableSharedFlow<Long?>()
    val deleteState = deleteEvents.asSharedFlow()

    private val reportEvents = MutableSharedFlow<Unit>()
    val reportState = reportEvents.asSharedFlow()

    init {
        refresh()
    }

    /** Loads the first page again (the screen's pull, a report, a block or the reply screen's result ask for it). */
    fun refresh() {
        viewModelScope.launch {
            // An empty query and a page size of 20 are passed. The result replaces the whole list,
            // so only that first page stays shown.
            fetchComments(galnenorId, "")
                .onSuccess { commentsSource.value = ArrayList(it) }
                .onFailure { onError(it) }
        }
    }

    val queryInput = MutableLiveData<Throwable>()
    /**
     * Failures within 100 ms of each other collapse to the last one. asLiveData collects only
     * while the LiveData is observed.
     */
    val debouncedQuery = queryInput.asFlow().debounce(100L).asLiveData()

    private suspend fun fetchComments(galnenorId: Long, query: String) =
        repository.fetchComments(galnenorId, 20, query)

    fun onError(error: Throwable) {
        error.printStackTrace()
        // postValue lets this be called from any thread.
        queryInput.postValue(error)
    }

    fun removeComment(item: Reply) {
        // If the list has no value, this does nothing. If no row matches, remove(null) leaves the
        // list unchanged, but it is still re-emitted.
        val list = commentsSource.value ?: return
        val target = list.firstOrNull { it.id == item.id }
        list.remove(target)
        commentsSource.value = list
    }

    fun updateComment(item: Reply) {
        val list = commentsSource.value ?: return
        val target = list.firstOrNull { it.id == item.id }
        if (target != null) {
            // The row is replaced at its existing position. An id not in the list is not added,
            // yet the list is still re-emitted.
            list[list.indexOf(target)] = item
        }
        commentsSource.value = list
    }
}
