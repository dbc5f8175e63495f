package noticesearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dispatch4.PunchNoticesUiState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.punch2.PunchNotice
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.punch.model.NoticeCategory
import renmenix.flow.PunchNoticesNetworkDataSource

/**
 * The crowdfunding notices (PunchNoticesNavRoute; the screen reads uiState's keyword and noticesMap and calls
 * onKeywordChange, and collects pagingFlow): per category, the first page of notices whose title holds the keyword; pagingFlow pages
 * every category's notices for the current keyword (the search results).
 */
class NoticeSearchViewModel(private val dataSource: PunchNoticesNetworkDataSource) : ViewModel() {
    private val stateFlow = MutableStateFlow(PunchNoticesUiState("", emptyMap()))
    val uiState: StateFlow<PunchNoticesUiState> = stateFlow.asStateFlow()
    val error = MutableStateFlow<Throwable?>(null)
    private var job: Job? = null

    /** The keyword's results, newest first, a page of 15 at a time from the last notice's cursor; a new keyword starts over. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingFlow: Flow<PagingData<PunchNotice>> = stateFlow.map { it.keyword }.distinctUntilChanged().flatMapLatest { keyword ->
        Pager(PagingConfig(pageSize = 15)) { SearchSource(keyword) }.flow
    }.cachedIn(viewModelScope)

    private inner class SearchSource(private val keyword: String) : PagingSource<String, PunchNotice>() {
        override fun getRefreshKey(state: PagingState<String, PunchNotice>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, PunchNotice> = try {
            val page = dataSource.fetchNotices(keyword, NoticeCategory.All, params.loadSize, params.key ?: "")
            LoadResult.Page(page.map { PunchNotice(it.category, it.id.toString(), it.publishTime, it.title) }, null, page.lastOrNull()?.cursor)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }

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
            }.onSuccess { map -> stateFlow.update { it.copy(noticesMap = map.toMap<Any?, Any?>()) } }.onFailure {
                if (it is CancellationException) throw it
                error.value = it
            }
        }
    }
}
