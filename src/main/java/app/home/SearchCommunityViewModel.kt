package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.artist.CommunityRepository
import app.repository.FavoriteArtistRepository
import community.CommunityItem
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import search.keywordDebounce

/**
 * The other version's community search (communitySearchScreen; its Koin view model): the communities of the user's artists, the
 * popular ones of the user's themes, those a typed keyword finds, and the create button's check.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SearchCommunityViewModel(val repository: CommunityRepository, val navigator: FavoriteArtistRepository) : ViewModel() {
    val uiState = MutableStateFlow(SearchCommunityUiState(false, emptyList(), false, emptyList(), "", SearchCommunityEvent.None, false, emptyList()))

    // An empty keyword searches nothing; a newer keyword abandons the older one's pages.
    val communities: Flow<PagingData<CommunityItem>> = uiState.map { it.keyword }.distinctUntilChanged().debounce(keywordDebounce)
        .flatMapLatest { keyword -> if (keyword.isEmpty()) flowOf(PagingData.empty()) else repository.searchCommunities(keyword) }
        .cachedIn(viewModelScope)

    fun onKeywordChange(keyword: String) = uiState.update { it.copy(keyword = keyword) }

    /** The lists of the user's artists and the popular ones load again, side by side. */
    fun refreshLists() {
        viewModelScope.launch { refreshMyArtistCommunities() }
        viewModelScope.launch { refreshPopularCommunities() }
    }

    /** The create button: the server's check, unless one runs. */
    fun onCreateCommunityClick() {
        if (!uiState.value.isChecking) viewModelScope.launch { checkCommunityStatus() }
    }

    fun clearEvent() = uiState.update { it.copy(event = SearchCommunityEvent.None) }

    /** Drops the error shown (the first of the queue). */
    fun consumeError(error: Throwable) = uiState.update { it.copy(errors = it.errors.drop(1)) }

    internal fun Throwable.showError() = uiState.update { it.copy(errors = it.errors + this) }
}
