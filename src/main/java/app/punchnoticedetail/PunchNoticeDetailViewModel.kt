/*
 * Fetches one notice when the view model is created. It maps the network result into a
 * PunchNoticeDetail and publishes either that or the thrown error through two state flows.
 */
package app.punchnoticedetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.punch2.PunchNoticeDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import renmenix.flow.PunchNoticesNetworkDataSource

/** One crowdfunding notice (PunchNoticeDetailRoute's noticeId, fetchNoticeDetail), null until loaded. */
class PunchNoticeDetailViewModel(savedStateHandle: SavedStateHandle, dataSource: PunchNoticesNetworkDataSource) : ViewModel() {
    val detail = MutableStateFlow<PunchNoticeDetail?>(null)
    val error = MutableStateFlow<Throwable?>(null)

    init {
        val noticeId = savedStateHandle.toRoute<PunchNoticeDetailRoute>().noticeId
        viewModelScope.launch {
            // runCatching turns a throw from either the fetch or the mapping into a failure, which
            // goes to error. The id is stored as its string form.
            runCatching { dataSource.fetchNoticeDetail(noticeId).run { PunchNoticeDetail(category, content, id.toString(), publishTime, title) } }
                .onSuccess { detail.value = it }.onFailure { error.value = it }
        }
    }
}
