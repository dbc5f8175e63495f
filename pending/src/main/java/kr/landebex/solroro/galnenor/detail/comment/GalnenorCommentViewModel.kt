/*
 * Keeps the comments of one galnenor in a mutable ArrayList inside LiveData. The first page of 20
 * is loaded when the view model is created. removeComment and updateComment edit that list in
 * place and set it back, so observers see a fresh copy of each change. Failures are printed and
 * reported through a debounced error LiveData. Command flows are shared flows without replay, so
 * only current collectors get their events.
 */
package kr.landebex.solroro.galnenor.detail.comment

import am.CommentRepository
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import eo.GalnenorCommentFragmentArgs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sq.CommentItem
import um.TimeZoneProvider

class GalnenorCommentViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: CommentRepository,
    val timeZoneProvider: TimeZoneProvider
) : ViewModel() {
    var text: String = ""

    /**
     * removeComment and updateComment change this same list instance directly.
     */
    private val mutableComments = MutableLiveData(ArrayList<CommentItem>())
    // The same list instance is re-emitted after edits, so a copy is handed out
    val comments = mutableComments.asFlow().map { it.toList() }.asLiveData()
    /**
     * True when the copied list has no items, for example after the last comment is removed.
     */
    val commentsEmpty = comments.map { it.isEmpty() }

    val galnenorId = GalnenorCommentFragmentArgs.fromSavedStateHandle(savedStateHandle).galnenorId

    private val mutableRefreshFlow = MutableSharedFlow<Unit>()
    val refreshFlow = mutableRefreshFlow.asSharedFlow()

    private val mutableDeleteFlow = MutableSharedFlow<Unit>()
    val deleteFlow = mutableDeleteFlow.asSharedFlow()

    private val mutableReportFlow = MutableSharedFlow<Unit>()
    val reportFlow = mutableReportFlow.asSharedFlow()

    private val mutableBlockFlow = MutableSharedFlow<Unit>()
    val blockFlow = mutableBlockFlow.asSharedFlow()

    // ------------------ ↑コマンド・イベント↑ ------------------

    init {
        // Loads the first page with a null cursor. Success wraps the result in a new ArrayList, so
        // later edits do not touch the repository's list.
        viewModelScope.launch {
            loadComments(galnenorId, null)
                .onSuccess { mutableComments.value = ArrayList(it) }
                .onFailure { onError(it) }
        }

        // ------------------ ↑网络请求↑ ------------------
    }

    private val mutableErrorLiveData = MutableLiveData<Throwable>()
    /**
     * Errors posted within 100 ms collapse to the last one.
     */
    val errorLiveData = mutableErrorLiveData.asFlow().debounce(100L).asLiveData()

    private suspend fun loadComments(galnenorId: Long, cursor: String?) =
        repository.fetchComments(galnenorId, 20, cursor)

    fun removeComment(reply: CommentItem) {
        // When the value is null, nothing happens.
        val list = mutableComments.value ?: return
        val target = list.firstOrNull { it.id == reply.id }
        // Matching is by id. If no id matches, remove(null) leaves the list as it was, but the
        // next line still re-emits it.
        list.remove(target)
        mutableComments.value = list
    }

    fun onError(e: Throwable) {
        e.printStackTrace()
        // postValue lets callers report from any thread. Several posts before the main thread runs
        // deliver only the last.
        mutableErrorLiveData.postValue(e)
    }

    fun updateComment(comment: CommentItem) {
        val list = mutableComments.value ?: return
        val target = list.firstOrNull { it.id == comment.id }
        if (target != null) {
            // The match is replaced at its index, so the list order stays the same. With no match,
            // the list is still set again and observers receive an unchanged copy.
            list[list.indexOf(target)] = comment
        }
        mutableComments.value = list
    }

}
