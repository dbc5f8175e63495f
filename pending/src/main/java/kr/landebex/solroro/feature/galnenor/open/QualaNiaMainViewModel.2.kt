/*
 * Builds a list of contents for the selected artist and filter, and keeps the screen's refresh,
 * paging and dialog flags. items re-queries the repository whenever the filter or a non-null
 * artist changes, marks refreshing around each result, and appends loadedItems to it. refresh
 * clears loadedItems, sets paging to loading and starts the time-zone and community refreshes;
 * init calls it once, and again on each artist selection.
 */
package kr.landebex.solroro.feature.galnenor.open

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.stream.GetTimeZoneUseCase
import app.model.ContentActivation
import app.model.FilterType
import jl.QualaNiaSource
import ads3.QualaNiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.ui.DispatcherProvider
import app.galnenor.model.QualaNiaContent
import mv.DialogHidden
import mv.DialogShown
import app.repository.ContentActivationRepository
import app.repository.FavoriteArtistRepository
import app.queue.AppScopeDispatcher
import sk.CommunityRepository
import app.galnenor.open2.QualaNiaMainViewState
import app.galnenor.open2.PagingIdle
import app.galnenor.open2.PagingLoading

class QualaNiaMainViewModel(
    dispatcherProvider: AppScopeDispatcher,
    contentActivationRepository: ContentActivationRepository,
    qualaNiaRepository: QualaNiaRepository,
    private val communityRepository: CommunityRepository,
    favoriteArtistRepository: FavoriteArtistRepository,
    private val timeZoneProvider: GetTimeZoneUseCase
) : ViewModel() {

    private val dispatcherProvider: DispatcherProvider = dispatcherProvider
    private val qualaNiaRepository: QualaNiaSource = qualaNiaRepository

    private val _state = MutableStateFlow(
        QualaNiaMainViewState(
            emptyList(),
            false,
            "",
            FilterType.All,
            "all",
            false,
            PagingIdle,
            DialogHidden
        )
    )
    val state = _state.asStateFlow()

    /**
     * filterNotNull holds back nulls and combine waits for both sources, so items emits nothing
     * until an artist is selected.
     */
    private val selectedGalnenorArtist = favoriteArtistRepository.selectedArtistUpdate.filterNotNull()
    private var lastQuery: List<QualaNiaContent> = emptyList()
    private val loadedItems = MutableStateFlow<List<QualaNiaContent>>(emptyList())

    /**
     * Only filter changes pass distinctUntilChangedBy, so the listState and isRefreshing updates
     * made by this chain do not loop back into a new query.
     */
    val items =
        combine(
            state.distinctUntilChangedBy { it.filter },
            selectedGalnenorArtist
        ) { viewState, artist ->
            viewState.filter to artist
        }
            .onEach {
                _state.update { oldState -> oldState.copy(isRefreshing = true) }
            }
            .flatMapLatest { (filter, artist) ->
                qualaNiaRepository.getOpenFandings(artist, filter)
            }
            .map { list ->
                lastQuery = list
                // Every list, including later ones from the same query, returns listState to
                // PagingIdle, which ends the PagingLoading that refresh set.
                _state.update { oldState -> oldState.copy(listState = PagingIdle) }
                list
            }
            .shareIn(viewModelScope, SharingStarted.Eagerly)
            .onEach {
                _state.update { oldState -> oldState.copy(isRefreshing = false) }
            }
            .combine(loadedItems) { first, more ->
                first + more
            }

    /**
     * Until the repository emits, collectors see a default ContentActivation(); the upstream stops
     * when nobody collects.
     */
    val contentActivation =
        contentActivationRepository.contentActivation
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ContentActivation())

    init {
        selectedGalnenorArtist
            .onEach { refresh() }
            .launchIn(viewModelScope)
        // Runs once right away; the onEach above runs it again on each artist emission.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val timeZone = timeZoneProvider()
            qualaNiaRepository.setTimeZone(timeZone)
        }
        viewModelScope.launch {
            communityRepository.refresh()
        }
        // Emptying loadedItems makes items emit only the first page again. Neither this nor the
        // listState change below starts a query, since items follows only filter and artist
        // changes.
        loadedItems.update { emptyList() }
        _state.update { oldState ->
            oldState.copy(
                listState = PagingLoading
            )
        }
    }

    fun showDialog() {
        _state.update { oldState ->
            oldState.copy(
                dialogState = DialogShown
            )
        }
    }
}
