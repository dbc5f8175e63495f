/*
 * Runs the artist search screen from a single _uiState flow that holds the keyword, the selected
 * theme and the selection state. It is changed only by selectArtist, selectTheme and
 * setSearchText. Derived flows read it: themes comes from one of two sources chosen by a
 * saved-state flag, selectedArtist tracks the current pick, and searchResults starts a new paged
 * search whenever the trimmed, debounced keyword or the theme changes. Each new search first runs
 * SearchStateResetCoroutine, and transformLatest drops the previous search's flow.
 */
package kr.landebex.solroro.feature.searchartist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import analytics.AnalyticsClient
import kr.landebex.solroro.extension.ui.shareInScope
import androidx.paging.cachedIn
import app.model.Artist
import app.model.ArtistTheme
import notices.NoticeRepository
import app.repository.FavoriteArtistRepository
import app.artist.NoneState
import app.artist.SearchArtistUiState
import app.artist.SearchStateResetCoroutine
import app.artist.SelectedArtistState
import search.keywordDebounce

class SearchArtistViewModel(
    savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsClient,
    val repository: NoticeRepository,
    favoriteArtistRepository: FavoriteArtistRepository
) : ViewModel() {

    /**
     * A missing saved-state key counts as false, for both flags.
     */
    val exceptMainArtist = savedStateHandle.get<Boolean>("EXCEPT_MAIN_ARTIST") ?: false
    val fromCommunityServer = savedStateHandle.get<Boolean>("FROM_COMMUNITY_SERVER") ?: false

    val _themes = MutableStateFlow(listOf<ArtistTheme>())

    /**
     * The initial state has an empty keyword, no theme, nothing selected and false.
     */
    val _uiState = MutableStateFlow(SearchArtistUiState("", null, NoneState.instance, false))
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * The analytics loading flow is collected only while something subscribes. It reads false
     * until its first value arrives.
     */
    val isLoading = analytics.isLoading.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    // Either every theme or only the main themes are offered.
    val themes = (if (savedStateHandle.get<Boolean>("USE_ALL_THEMES") ?: false) {
        analytics.allThemes
    } else {
        favoriteArtistRepository.mainThemes
    })
        .map { list -> list.distinctBy { it.id } }
        .onEach { _themes.value = it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * filterNotNull drops NoneState, so clearing the selection emits nothing here. Repeating an
     * equal selection is suppressed as well.
     */
    val selectedArtist = uiStateFlow.map { it.selectState as? SelectedArtistState }
        .filterNotNull()
        .distinctUntilChanged()

    // Runs a new search whenever the debounced keyword or the selected theme changes.
    val searchResults = combine(
        uiStateFlow.map { it.keyword }
            .onStart { emit("") }
            .debounce(keywordDebounce)
            .map { it.trim() }
            .distinctUntilChanged(),
        uiStateFlow.map { it.selectedTheme }.distinctUntilChanged()
    ) { keyword, theme -> keyword to theme }
        .onEach { SearchStateResetCoroutine(this@SearchArtistViewModel).run() }
        .transformLatest { (keyword, theme) ->
            emitAll(analytics.search(keyword, theme))
        }
        // Cached, so that a page shown again (back from a screen it opened) collects the same results again.
        .cachedIn(viewModelScope)
        .shareInScope(viewModelScope)

    /**
     * Works as a toggle by id. If artist 7 is selected and 7 is picked again, the state becomes
     * NoneState. Picking 9 instead selects artist 9.
     */
    fun selectArtist(artist: Artist) = _uiState.update {
        it.copy(
            selectState = if ((it.selectState as? SelectedArtistState)?.artist?.id == artist.id)
                NoneState.instance else SelectedArtistState(artist)
        )
    }

    /**
     * A new theme starts a new search. Selecting the same theme again does not, because
     * searchResults applies distinctUntilChanged.
     */
    fun selectTheme(theme: ArtistTheme) = _uiState.update {
        it.copy(selectedTheme = theme)
    }

    /**
     * The raw text is stored here. searchResults trims and debounces it, so "abc " after "abc"
     * does not start a second search.
     */
    fun setSearchText(text: String) = _uiState.update {
        it.copy(keyword = text)
    }

}
