package app.halloffame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods3.GoodsRemoteSource as ContentRepository
import app.model.ArtistTheme
import app.model.FlagState
import app.pagecache.VoteRepository
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.util.startOfYear
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

class HallOfFameViewModel(
    repository: ContentRepository,
    internal val themesRepository: VoteRepository,
    dataSource: FavoriteArtistRepository,
) : ViewModel() {
    /**
     * Starts in UTC at the current instant with no theme selected, so the first load returns an
     * empty list.
     */
    internal val uiState =
        MutableStateFlow(
            HallOfFameUiState(
                TimeZone.UTC,
                yearDateTime = Clock.System.now(),
                enabledThemesFeatures = false,
                artistThemes = emptyList(),
                selectedArtistTheme = null,
            ),
        )

    val uiStateFlow = uiState.asStateFlow()

    /**
     * mapLatest cancels a running load when the query inputs or EvneRen change; stateIn starts
     * empty and runs only while collected.
     */
    val themes =
        combine(
            // Reload only when the query inputs change, not on refresh flags or errors.
            uiStateFlow.distinctUntilChanged { old, new ->
                old.serverTimeZone == new.serverTimeZone &&
                    old.yearDateTime == new.yearDateTime &&
                    old.selectedArtistTheme == new.selectedArtistTheme &&
                    old.selectedGenderFilterType == new.selectedGenderFilterType
            },
            dataSource.favoriteArtistsFlow,
        ) { state, evneRen -> state to evneRen }
            .mapLatest(LoadArtistThemesLambda(this))
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                emptyList(),
            )

    /**
     * These collectors live as long as viewModelScope, whether or not themes is collected.
     */
    init {
        dataSource.themesFlow
            .flowOn(Dispatchers.IO)
            .onEach(DataUpdateLambda(this))
            .launchIn(viewModelScope)
        repository.cachedDataFlow
            .onEach(RepositoryEventLambda(this))
            .launchIn(viewModelScope)
        // StatusLambda receives each latest pair of stateFlow and listFlow values.
        combine(
            dataSource.favoriteArtistsFlow,
            dataSource.mainThemes,
            StatusLambda(this),
        ).launchIn(viewModelScope)
        dataSource.favoriteArtistsFlow
            .onEach(ArtistInfoCompanion(this))
            .launchIn(viewModelScope)
    }

    /** The theme dialog's choice (the screen's updateTheme reference). */
    fun updateTheme(theme: ArtistTheme) {
        uiState.update { it.copy(selectedArtistTheme = theme) }
    }

    /** The gender dialog's choice (the screen's updateGenderFilterType reference). */
    fun updateGenderFilterType(filterType: FlagState) {
        uiState.update { it.copy(selectedGenderFilterType = filterType) }
    }

    /** The coming-soon button's "last year": the year before the one shown, from its start in the server's zone. */
    fun onLastYearClick() {
        uiState.update { it.copy(yearDateTime = it.yearDateTime.minus(1, DateTimeUnit.YEAR, it.serverTimeZone).startOfYear(it.serverTimeZone)) }
    }
}
