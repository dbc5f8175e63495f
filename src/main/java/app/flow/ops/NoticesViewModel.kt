package app.flow.ops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.DataSourceRef
import app.data.NoticeRepository
import app.model.ArtistTheme
import app.model2.Notice
import app.model2.NoticeCategory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The other version's my-page notices (NoticesNavRoute): a paged list per notice category for the user's artist themes, and the
 * keyword's results over every category.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
internal class NoticesViewModel(
    val repository: NoticeRepository,
    val client: DataSourceRef,
) : ViewModel() {

    val mutableState = MutableStateFlow(NoticesUiState(keyword = "", noticesMap = emptyMap(), errors = emptyList()))
    val state: StateFlow<NoticesUiState> = mutableState.asStateFlow()

    /** The keyword's results, once it has stood for 0.4 seconds; nothing runs until they are collected. */
    @Suppress("UNCHECKED_CAST")
    val notices: Flow<PagingData<Notice>> = combine(
        state.map { it.keyword }.distinctUntilChanged().debounce(400L).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ""),
        client.listFlow,
        NoticeItemFactory.instance,
    )
        .transformLatest { (keyword, items) ->
            emitAll(repository.createSearchUiState(keyword, NoticeCategory.All, items as List<ArtistTheme>))
        }
        .cachedIn(viewModelScope)

    init {
        // Each category's pages, for the themes stored when the view model starts.
        viewModelScope.launch {
            val items = client.listFlow.first()
            mutableState.update {
                it.copy(noticesMap = NoticeCategory.entries.associateWith { cat ->
                    repository.createSearchUiState(category = cat, items = items).cachedIn(viewModelScope)
                })
            }
        }
    }

    fun setKeyword(keyword: String) {
        mutableState.update { it.copy(keyword = keyword) }
    }
}
