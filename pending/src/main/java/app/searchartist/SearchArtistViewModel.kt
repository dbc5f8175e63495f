/*
 * Drives an artist search screen. The navigation route sets the initial order and picks either all
 * themes or the supplied theme source. One MutableStateFlow holds the keyword, theme and
 * selection, and derived flows turn its keyword into paged search results. When nothing is
 * selected, the first theme that arrives is chosen automatically. Every change goes through update
 * on that state, and changing the keyword or theme clears any chosen artist.
 */
package app.searchartist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import androidx.paging.cachedIn
import app.model.Artist
import app.model.ArtistTheme
import app.repository.ContentRepository
import app.repository.DataSourceRef
import app.repository.ZoneRepository
import app.search.artist.NoneSelected
import app.search.artist.SelectedArtist
import app.search.artist.artist
import searchartist.nav.SearchArtistNavRoute
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class SearchArtistViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: ContentRepository,
    private val navigator: ZoneRepository,
    themesFlow: DataSourceRef
) : ViewModel() {
    /**
     * Decoded once from the saved navigation arguments; uiState and themesFlow read it during
     * initialization, so it has to be declared before them.
     */
    private val navRoute = savedStateHandle.toRoute<SearchArtistNavRoute>()
    private val exceptMainArtist: Boolean = navRoute.exceptMainArtist
    /**
     * Holds the latest artist list written by the init collector; uiState receives the same list.
     */
    private val evneRen = MutableStateFlow<List<Artist>>(emptyList())
    private val uiState =
        MutableStateFlow(
            SearchArtistUiState(
                keyword = "",
                evneRen = emptyList(),
                artistOrder = navRoute.artistOrder,
                isArtistThemesLoading = true,
                selectedTheme = null,
                selectState = NoneSelected
            )
        )
    val uiStateReadOnly = uiState.asStateFlow()

    val isRefreshing = repository.isRefreshing
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The onEach only runs while this StateFlow has subscribers, so the first theme is picked only
     * once something collects. With themes [A, B] and no selection, A gets selected, and later
     * emissions leave an existing selection alone.
     */
    val themesFlow = (if (navRoute.useAllThemes) {
        repository.getArtist()
    } else {
        themesFlow.themesFlow
    })
        .map { it.orEmpty() }
        .onEach { themes ->
            if (uiState.value.selectedTheme == null) {
                themes.firstOrNull()?.let { selectTheme(it) }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList<ArtistTheme>())

    /**
     * distinctUntilChanged compares the untrimmed text, so "abc" followed by "abc " both pass
     * through. Both trim to "abc", and the StateFlow drops the equal value, so no second search
     * starts.
     */
    val keywordFlow =
        uiStateReadOnly
            .map {
                it.keyword
            }.distinctUntilChanged()
            .let { keywords ->
                flow { keywords.collect { emit(it.trim()) } }
            }
            // An empty keyword is applied at once, typed text waits for a pause.
            .debounce { if (it.isEmpty()) 0L else 300L }
            .transformLatest { emit(it) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), "")

    val selectedArtist =
        uiStateReadOnly
            .map { it.selectState }
            .map { it.artist }
            .distinctUntilChanged()

    /**
     * flatMapLatest cancels the previous keyword's paging flow when a new keyword arrives;
     * cachedIn keeps the loaded pages in viewModelScope for later collectors.
     */
    val searchResults =
        keywordFlow
            .flatMapLatest { keyword -> navigator.searchArtists(keyword) }
            .cachedIn(viewModelScope)

    /**
     * Raises the loading flag around the reload, then copies each emitted artist list into evneRen
     * and uiState for as long as viewModelScope lives.
     */
    init {
        viewModelScope.launch {
            uiState.update { it.copy(isArtistThemesLoading = true) }
            repository.reloadArtistThemes()
            uiState.update { it.copy(isArtistThemesLoading = false) }
        }
        themesFlow.artistThemesFlow
            .onEach { artists ->
                evneRen.value = artists
                uiState.update { it.copy(evneRen = artists) }
            }
            .launchIn(viewModelScope)
    }

    fun updateKeyword(text: String) = uiState.update {
        it.copy(keyword = text, selectState = NoneSelected)
    }

    fun selectTheme(theme: ArtistTheme) = uiState.update {
        it.copy(
            selectedTheme = theme,
            selectState = NoneSelected
        )
    }

    /**
     * Toggles by id: selecting artist 7 while 7 is already selected clears the selection, and any
     * other id replaces it.
     */
    fun selectArtist(artist: Artist) = uiState.update {
        it.copy(
            selectState = if (it.selectState.artist?.id == artist.id) NoneSelected else {
                SelectedArtist(artist)
            }
        )
    }
}
