package noticesearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch4.PunchNoticesUiState
import app.punch2.PunchNotice
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.punch.model.NoticeCategory
import renmenix.flow.PunchNoticesNetworkDataSource

/**
 * The crowdfunding notices (PunchNoticesNavRoute; the first commit's screen reads uiState's keyword and noticesMap and calls
 * onKeywordChange): per category, the first page of notices whose title holds the keyword.
 */
class NoticeSearchViewModel(private val dataSource: PunchNoticesNetworkDataSource) : ViewModel() {
    private val stateFlow = MutableStateFlow(PunchNoticesUiState("", emptyMap()))
    val uiState: StateFlow<PunchNoticesUiState> = stateFlow.asStateFlow()
    val error = MutableStateFlow<Throwable?>(null)
    private var job: Job? = null

    init {
        load()
    }

    fun onKeywordChange(keyword: String) {
        stateFlow.update { it.copy(keyword = keyword) }
        load()
    }

    /** Loads every category for the current keyword; a newer keyword cancels the load of an older one. */
    private fun load() {
        val keyword = stateFlow.value.keyword
        job?.cancel()
        job = viewModelScope.launch {
            runCatching {
                NoticeCategory.entries.associateWith { category ->
                    dataSource.fetchNotices(keyword, category, 20, "").map { PunchNotice(it.category, it.id.toString(), it.publishTime, it.title) }
                }
            }.onSuccess { map -> stateFlow.update { it.copy(noticesMap = map.toMap<Any?, Any?>()) } }.onFailure { error.value = it }
        }
    }
}
