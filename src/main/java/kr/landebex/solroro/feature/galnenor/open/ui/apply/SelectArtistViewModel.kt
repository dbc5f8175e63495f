package kr.landebex.solroro.feature.galnenor.open.ui.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import analytics.AnalyticsClient
import app.repository.FavoriteArtistRepository
import app.teldevex.SelectArtistUiState
import app.payment.ui.NetworkErrorState
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

// noticeRepository.searchArtists(background, query) is the artist catalogue's search
// (analytics.AnalyticsClient.search, as the artist search screen's); the search runs over every theme.
class SelectArtistViewModel(
    noticeRepository: AnalyticsClient,
    favoriteArtistRepository: FavoriteArtistRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(SelectArtistUiState("", NetworkErrorState.None))
    val uiState = mutableUiState.asStateFlow()

    fun setKeyword(keyword: String) = mutableUiState.update { it.copy(keyword = keyword) }

    // Search input, debounced so that typing does not start a search per key
    val searchQuery =
        uiState
            .map { it.keyword }
            .onStart { emit("") }
            .debounce(200.toDuration(DurationUnit.MILLISECONDS))
            .distinctUntilChanged()

    // flatMapLatest cancels the previous search when the query changes.
    val searchResults = searchQuery.flatMapLatest { query -> noticeRepository.search(query, null) }.cachedIn(viewModelScope)

    /** The user's favourite artists, first to third, offered above the search. */
    val favoriteArtists = favoriteArtistRepository.favoriteArtistsFlow
        .map { listOfNotNull(it.favorite, it.secondFavorite, it.thirdFavorite) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
}
