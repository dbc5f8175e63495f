package app.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.data.ContentRepository
import app.data.DataSourceRef
import app.data.SyncSource
import app.model.Artist
import app.model.ArtistTheme
import app.search.SearchRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * View model for search. It combines the UI state with three repository flows, derives a query
 * string, and exposes a paged list cached in its scope.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SearchViewModel(
    contentRepository: ContentRepository,
    val repository: SearchRepository,
    discover: DataSourceRef,
    authRepository: SyncSource,
) : ViewModel() {
    val queryFlow = MutableStateFlow(ArtistTabUiState())

    // The value stays an empty ArtistTabUiState until the combined flow emits. The stored themes
    // get the "all" theme (ArtistTheme's defaults) last.
    val resultsState: StateFlow<ArtistTabUiState> = combine(
        queryFlow, contentRepository.dispatcher, discover.listFlow.map { it + ArtistTheme() }, authRepository.writer,
    ) { state, enabled, themes, categoryId ->
        state.copy(enabledThemesFeatures = enabled, themes = themes, inquiryArtistCategoryId = categoryId)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ArtistTabUiState())

    // distinctUntilChanged stops a repeated projection from re-triggering downstream work. For the
    // "all" theme only the first theme is searched, otherwise the selected one.
    private val listFlow = resultsState.map {
        if (it.selectedTheme.id == "all") it.themes.take(1) else listOf(it.selectedTheme)
    }.distinctUntilChanged()
    private val selectedFlow = resultsState.map { it.keyword }.distinctUntilChanged()

    // The derived query string starts empty until the first value arrives; a keyword is searched
    // once it has stood for 0.4 seconds.
    private val state: StateFlow<String> =
        selectedFlow.debounce(400L).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    // cachedIn keeps loaded pages in the view model scope, so a new collector does not reload
    // them.
    val uiState: Flow<PagingData<Artist>> = combine(listFlow, state, ::Pair)
        .transformLatest { (themes, keyword) -> emitAll(repository.search(themes, keyword)) }
        .cachedIn(viewModelScope)

    /** The artist tab's search field. */
    fun updateKeyword(keyword: String) = queryFlow.update { it.copy(keyword = keyword) }

    /** The artist tab's theme chips. */
    fun onArtistThemeSelect(theme: ArtistTheme) = queryFlow.update { it.copy(selectedTheme = theme) }
}
