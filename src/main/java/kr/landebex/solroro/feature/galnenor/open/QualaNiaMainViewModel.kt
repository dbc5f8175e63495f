package kr.landebex.solroro.feature.galnenor.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.FilterType
import ads3.QualaNiaRepository
import common.HeaderComposables
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import app.galnenor.model.QualaNiaContent
import app.repository.FavoriteArtistRepository
import app.galnenor.open2.IdleState
import app.galnenor.open2.LoadedState
import app.galnenor.open2.LoadingState
import app.galnenor.open2.QualaNiaMainViewState

// The list is the repository's
// fetchItemsByFilter (FilterListSuspend's fetchListByFilter): theme "all" is every favourite artist.
class QualaNiaMainViewModel(
    qualaNiaRepository: QualaNiaRepository,
    private val favoriteArtistRepository: FavoriteArtistRepository,
) : ViewModel() {

    private val qualaNiaRepository: QualaNiaRepository = qualaNiaRepository

    private val _state = MutableStateFlow(
        QualaNiaMainViewState(
            emptyList<Any>(),
            false,
            "",
            FilterType.ALL,
            "all",
            false,
            IdleState.INSTANCE,
            IdleState.INSTANCE
        )
    )
    val state = _state.asStateFlow()

    /** IdleState, LoadingState while a load runs, then LoadedState of the list (List<QualaNiaContent>). */
    private val _items = MutableStateFlow<HeaderComposables>(IdleState.INSTANCE)
    val items = _items.asStateFlow()

    private var loadJob: Job? = null

    init {
        refresh()
    }

    fun refresh() {
        val viewState = _state.value
        _items.value = LoadingState.INSTANCE
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val themeIds = if (viewState.selectedThemeId == "all") {
                favoriteArtistRepository.mainThemes.first().map { it.id.toLong() }
            } else {
                listOf(viewState.selectedThemeId.toLong())
            }
            val result = qualaNiaRepository.fetchItemsByFilter(themeIds, viewState.selectedFilterType, 20, "")
            // A failed load leaves the list empty.
            _items.value = LoadedState(result.getOrDefault(emptyList<QualaNiaContent>()))
        }
    }

    /** A filter chip: the state filter of the list, then a new load. */
    fun selectFilter(filterType: FilterType) {
        // Mask 0xF7 keeps every field but selectedFilterType.
        _state.update { QualaNiaMainViewState.copy(it, null, false, null, filterType, null, false, null, null, 0xF7) }
        refresh()
    }
}
