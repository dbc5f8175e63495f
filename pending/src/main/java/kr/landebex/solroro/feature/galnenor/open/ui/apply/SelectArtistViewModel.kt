package kr.landebex.solroro.feature.galnenor.open.ui.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import app.teldevex.SelectArtistUiState
import errors.ErrorMessageProvider
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kr.landebex.solroro.extension.ui.toStateFlow
import notices.NoticeRepository

class SelectArtistViewModel(
    noticeRepository: NoticeRepository,
    favoriteArtistRepository: FavoriteArtistRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(SelectArtistUiState("", ErrorMessageProvider))
    val uiState = mutableUiState.asStateFlow()
    val stateFlow =
        run {
            // Search input, debounced so that typing does not start a search per key
            val searchQuery =
                uiState
                    .map { it.query }
                    .debounce(200.toDuration(DurationUnit.MILLISECONDS))
                    .distinctUntilChanged()
            // A new search starts when either the background or the debounced query changes, and
            // flatMapLatest cancels the previous one.
            val searchResults =
                combine(favoriteArtistRepository.backgroundFlow, searchQuery, ::Pair)
                    .flatMapLatest { (background, query) -> noticeRepository.searchArtists(background, query) }
            // combine waits until all three flows have emitted once. The query it emits is the
            // debounced one, so it can trail uiState.query by 200 ms.
            combine(
                searchQuery,
                favoriteArtistRepository.favoriteArtistsFlow,
                searchResults,
            ) { query, favoriteArtists, artists ->
                Triple(query, favoriteArtists, artists)
            }.toStateFlow(viewModelScope)
        }
}
