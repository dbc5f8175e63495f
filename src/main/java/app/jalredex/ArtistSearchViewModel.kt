/*
 * A view model that turns the typed keyword into paged artist search results. The screen writes
 * keyword and selection into queryState and reads them back through queryFlow. Results follow only
 * the keyword.
 */
package app.jalredex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.model.Artist
import app.punch.PunchRepository
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class ArtistSearchViewModel(val repository: PunchRepository) : ViewModel() {
    // Starts with an empty query and no artist chosen.
    val queryState = MutableStateFlow(JalreDexArtistUiState("", Unselected))
    /**
     * A read-only view of queryState. The selection lives here too, although results ignore it.
     */
    val queryFlow: StateFlow<JalreDexArtistUiState> = queryState.asStateFlow()

    /**
     * The keyword is trimmed, so "ab" and "ab " are one query. A search runs only after 300 ms
     * without typing, and repeats are dropped. stateIn keeps the last query for 3 ms after the
     * last collector leaves. flatMapLatest cancels the previous search when a new query arrives,
     * and cachedIn keeps loaded pages across recollection.
     */
    val results: Flow<PagingData<Artist>> = queryFlow.map { it.keyword.trim() }.debounce(300L).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(3), "")
        .flatMapLatest { repository.searchArtists(it) }
        .cachedIn(viewModelScope)
}
