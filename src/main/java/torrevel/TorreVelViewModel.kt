package torrevel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.community.ui3.CommunityCreationState
import app.community.ui3.HasInvitation
import app.community.ui3.InvitationState
import app.community.ui3.NoInvitation
import app.community2.CommunityItem
import app.community3.CommunityRepositoryImpl
import app.model.Artist
import app.repository.FavoriteArtistRepository
import community.CommunityTag
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CancellationException

/** Whether the artist filter's sheet shows. */
enum class FilterSheetState { Hidden, Visible }

/** The order of the community list: the server lists the newest first. */
enum class CommunitySortType { Latest }

/**
 * The community tab's state (the other version's CommunityTabNavRoute; the program's is the Hilt CommunityFragment over
 * app.community.CommunityViewModel). isBlocked is the server's community switch turned off (the banner at the bottom).
 */
data class TorreVelUiState(
    val isLoggedIn: Boolean = false,
    val isBlocked: Boolean = false,
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val myCommunities: List<CommunityItem> = emptyList(),
    val myCommunityState: InvitationState = NoInvitation,
    val selectedArtistFilter: Artist? = null,
    val artistFilterOptions: List<Artist> = emptyList(),
    val sortType: CommunitySortType = CommunitySortType.Latest,
    val tags: List<CommunityTag> = emptyList(),
    val filterSheetState: FilterSheetState = FilterSheetState.Hidden,
    val creationState: CommunityCreationState = CommunityCreationState.Idle,
    val showCommunityOffDialog: Boolean = false,
    val errors: List<Throwable> = emptyList(),
)

/**
 * The community tab's view model, over its screen's calls (app.community.ui2.MainTopBar) and the app's
 * community repository (the Hilt tab's): the user's communities and invitations (communities/my, communities/invites),
 * the favourite artists as the filter (users/celebs; a new set selects its first), the selected artist's tags
 * (communities/tags; a reload keeps the picks) and its communities with the picked tags, paged (communities?celebId).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TorreVelViewModel(
    private val repository: CommunityRepositoryImpl,
    private val userRepository: FavoriteArtistRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(TorreVelUiState())
    val uiState: StateFlow<TorreVelUiState> = _uiState.asStateFlow()

    /** The selected artist's communities with the picked tags; none before an artist is selected. */
    val communities: Flow<PagingData<CommunityItem>> = _uiState
        .map { state -> state.selectedArtistFilter?.id to state.tags.filter { it.isSelected }.map { it.id.toLong() } }
        .distinctUntilChanged()
        .flatMapLatest { (artistId, tagIds) ->
            if (artistId == null) flowOf(PagingData.empty())
            else Pager(PagingConfig(pageSize = 20)) { CommunitySource(artistId, tagIds) }.flow
        }
        .cachedIn(viewModelScope)

    private inner class CommunitySource(val artistId: String, val tagIds: List<Long>) : PagingSource<String, CommunityItem>() {
        override fun getRefreshKey(state: PagingState<String, CommunityItem>): String? = null
        override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityItem> =
            repository.searchPosts(artistId, params.key, tagIds).fold(
                { page -> LoadResult.Page(page, null, page.lastOrNull()?.cursor) },
                { LoadResult.Error(it) },
            )
    }

    init {
        viewModelScope.launch { userRepository.themesFlow.collect { loggedIn -> _uiState.update { it.copy(isLoggedIn = loggedIn) } } }
        viewModelScope.launch {
            // The switch turned off shows the off dialog once (StateUpdateContinuation).
            repository.getActivationState().filterNotNull().collect { s ->
                _uiState.update { it.copy(isBlocked = !s.isActivated, showCommunityOffDialog = !it.isBlocked && !s.isActivated) }
            }
        }
        viewModelScope.launch { loadArtists() }
    }

    private suspend fun loadArtists() {
        val favorites = userRepository.favoriteArtistsFlow
        val artists = runCatching { favorites.first() }.getOrNull() ?: return
        val options = listOfNotNull(artists.favorite, artists.secondFavorite, artists.thirdFavorite)
        // The same artists keep the selection; another set selects its first.
        _uiState.update {
            it.copy(artistFilterOptions = options,
                selectedArtistFilter = if (options.map { a -> a.id } == it.artistFilterOptions.map { a -> a.id }) it.selectedArtistFilter else options.firstOrNull())
        }
        loadTags()
    }

    /** The selected artist's tags; the picks of the tags that stay are kept. */
    private suspend fun loadTags() {
        val artist = _uiState.value.selectedArtistFilter ?: return _uiState.update { it.copy(tags = emptyList()) }
        repository.searchTags(artist.id).onFailure { handleError(it) }.onSuccess { tags ->
            _uiState.update { state ->
                val picked = state.tags.filter { it.isSelected }.map { it.id }.toSet()
                state.copy(tags = tags.map { CommunityTag(it.id.toString(), it.tag, it.id.toString() in picked, it.isOfficial == true) })
            }
        }
    }

    /** The user's communities and the count of their invitations. */
    fun fetchMyCommunities() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            repository.fetchSuggestedUsers().onFailure { handleError(it) }.onSuccess { list -> _uiState.update { it.copy(myCommunities = list) } }
            repository.loadInvitations().onFailure { handleError(it) }.onSuccess { info ->
                _uiState.update { it.copy(myCommunityState = if (info.invitationCount > 0) HasInvitation(info.invitationCount.toInt()) else NoInvitation) }
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /** The pull: the user's communities, the favourites and the tags again (the screen refreshes the paged list). */
    fun refresh() {
        viewModelScope.launch {
            _uiState.update { it.copy(isRefreshing = true) }
            loadArtists()
            _uiState.update { it.copy(isRefreshing = false) }
        }
        fetchMyCommunities()
    }

    fun onFilterClick() = _uiState.update { it.copy(filterSheetState = FilterSheetState.Visible) }

    /** The sheet has been dismissed. */
    fun filterBottomSheetShown() = _uiState.update { it.copy(filterSheetState = FilterSheetState.Hidden) }

    /** Another artist: its tags load with no picks. */
    fun onFilterSelect(artist: Artist) {
        _uiState.update { it.copy(selectedArtistFilter = artist, filterSheetState = FilterSheetState.Hidden, tags = emptyList()) }
        viewModelScope.launch { loadTags() }
    }

    fun onTagSelect(tag: CommunityTag) = _uiState.update { state ->
        state.copy(tags = state.tags.map { if (it.id == tag.id) it.copy(isSelected = !it.isSelected) else it })
    }

    /** With the community switch off the off dialog shows; else the server's check (communities/available) opens the artist search. */
    fun onCreateCommunityClick() {
        if (_uiState.value.isBlocked) return _uiState.update { it.copy(showCommunityOffDialog = true) }
        viewModelScope.launch {
            repository.executeToken().onFailure { handleError(it) }.onSuccess { check ->
                if (check.result) _uiState.update { it.copy(creationState = CommunityCreationState.SearchArtist) }
                else handleError(IllegalStateException(check.reason))
            }
        }
    }

    fun onCommunityCreationStateConsumed() = _uiState.update { it.copy(creationState = CommunityCreationState.Idle) }

    fun communityOffDialogShown() = _uiState.update { it.copy(showCommunityOffDialog = false) }

    fun onErrorHandled(error: Throwable) = _uiState.update { it.copy(errors = it.errors - error) }

    private fun handleError(error: Throwable) {
        Timber.d(error)
        if (error !is CancellationException) _uiState.update { it.copy(errors = it.errors + error) }
    }
}
