/*
 * Produces artist search results for a query held in artistsState. The query is debounced and
 * de-duplicated, paired with the current user from the account repository, and each new pair
 * switches to a fresh searchArtistsUseCase flow. uiState combines the query, the favorite artists
 * and the latest results into a Triple. It is shared while subscribed with replay 1.
 */
package kr.landebex.solroro.galnenor.open.ui.apply

import accountimpl.AccountRepositoryImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applystate.SelectArtistUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import event.consumed
import javax.inject.Inject
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import usecase.SearchArtistsUseCase

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
@HiltViewModel
class SelectArtistViewModel @Inject constructor(
    searchArtistsUseCase: SearchArtistsUseCase,
    accountRepository: AccountRepositoryImpl,
) : ViewModel() {
    
    val artistsState: MutableStateFlow<SelectArtistUiState> = MutableStateFlow(SelectArtistUiState("", consumed))
    val artistsStateFlow: StateFlow<SelectArtistUiState> = artistsState.asStateFlow()
    
    /**
     * queryFlow is collected twice, once for searchResults and once in the final combine, so each
     * subscription runs its own 200 ms debounce. For example, edits at 0 ms and 150 ms give one
     * emission of the later query at about 350 ms.
     */
    val uiState = run {
        val queryFlow = artistsStateFlow
            .map { it.query }
            .debounce(200.milliseconds)
            .distinctUntilChanged()
        // A change to either the user or the query cancels the running search through
        // flatMapLatest. combine emits nothing until both sources have produced a value.
        val searchResults = combine(accountRepository.currentUser, queryFlow, ::Pair)
            .flatMapLatest { (user, query) -> searchArtistsUseCase(user, query) }
        // No Triple is emitted until the query, the favorites and at least one search result have
        // all arrived.
        combine(queryFlow, accountRepository.favoriteArtists, searchResults) { query, favoriteArtists, results ->
            Triple(query, favoriteArtists, results)
        }.shareIn(viewModelScope, SharingStarted.WhileSubscribed(), replay = 1)
    }
}
