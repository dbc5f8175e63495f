/*
 * Reads the news type from the navigation route and exposes it as UI state beside a paged news
 * flow for that type.
 */
package news.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.paging.newsPagingFlow
import app.remote.NewsCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.screens3.NewsListNavRoute

/** ニュース一覧のViewModel。 */
class NewsListViewModel(
    savedStateHandle: SavedStateHandle,
    callback: NewsCallback,
) : ViewModel() {
    val uiStateFlow: StateFlow<NewsListUiState>
    val pagingFlow: Flow<PagingData<*>>

    init {
        val newsType = savedStateHandle.toRoute<NewsListNavRoute>().newsType
        // No mutable reference is kept, so this state never changes after init.
        uiStateFlow = MutableStateFlow(NewsListUiState(newsType = newsType)).asStateFlow()
        // cachedIn ties the paged data to viewModelScope, so later collectors reuse the pages
        // already loaded.
        pagingFlow = callback.newsPagingFlow(newsType).cachedIn(viewModelScope)
    }
}
