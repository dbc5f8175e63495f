package galnenor.ui

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.comment.GalnenorHonor
import app.fragments.ErrorViewModel
import app.model.Gender
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Clock
import kotlinx.datetime.toLocalDateTime
import app.galnenor.GalnenorRepository
import app.galnenor.shownRank
import app.model.FilterType
import app.model.Galnenor
import app.model.GalnenorRanking
import app.model.GalnenorState
import app.model.NoRankingChange
import app.model.ProportionInfo
import app.network.model.NetworkGalnenor
import app.network.model.NetworkGalnenorRanking
import app.stream.SettingsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.model.GalnenorState as NetworkGalnenorState

/**
 * The official votes' page (GalnenorFragment2): its state (what is refreshing, the filter, the theme), the votes of
 * that state and theme, and the messages the page shows once. The activity component keeps one (its scoped id 4).
 */
class SearchViewModel(
    val repository: GalnenorRepository,
    settings: SettingsRepository,
) : ErrorViewModel() {
    val uiState = MutableStateFlow(OfficialGalnenorUiState(true, true, FilterType.ALL, "all", false))
    val uiStateFlow: StateFlow<OfficialGalnenorUiState> = uiState.asStateFlow()

    /** A message to show once ("" for none), and a filter notice to show once (ALL for none). */
    @JvmField
    val filterState = MutableStateFlow("")
    @JvmField
    val filterTypeMessage = MutableStateFlow(FilterType.ALL)

    val fandings = MutableStateFlow<List<Galnenor>>(emptyList())

    /** The header's top three of the hall of fame (this year's, of the state's theme). */
    val honors = MutableStateFlow<List<GalnenorHonor>>(emptyList())

    /** The honors-refreshing flag, for the header (DispatchFunction kind 7 loads the honors while it is set). */
    @JvmField
    val eventSource: LiveData<Boolean> = uiState.map { it.isHonorsRefreshing }.distinctUntilChanged().asLiveData()

    /** The list's scroll position to put back after the next list (none: the list goes to the top). */
    var restoredState: Parcelable? = null

    /** The zone the rows' times are shown in: the app's. */
    val timeZone = settings.loadSettings()

    init {
        // GalnenorStateCollectorLambda: every state with the fandings-refreshing flag starts a load of that state's theme
        // and filter.
        viewModelScope.launch {
            uiState.collect { state ->
                if (state.isFandingsRefreshing) loadGalnenorRelatedInfo(state.selectedThemeId, state.selectedFilterType)
            }
        }
    }

    /** Pull to refresh: the votes load again with the state's theme and filter. */
    fun refresh() {
        uiState.update { OfficialGalnenorUiState.copy(it, true, true, it.selectedFilterType, it.selectedThemeId, false, 28) }
    }

    /** The filter sheet's pick (SwitchingLambda kind 19): the votes load again with [themeId] and [filterType]. */
    fun selectFilter(themeId: String, filterType: FilterType) {
        uiState.update { OfficialGalnenorUiState.copy(it, true, true, filterType, themeId, false, 16) }
    }

    /** LoadGalnenorRelatedInfoLambda: the votes of [themeId] ("all": every theme) in [filterType]'s state. */
    fun loadGalnenorRelatedInfo(themeId: String, filterType: FilterType) {
        viewModelScope.launch {
            repository.fetchArtistsByState(listOf(themeId), filterType, PAGE_SIZE, "")
                .onSuccess { list -> fandings.value = list.map { (item, currency) -> item.toGalnenor(currency) } }
                .onFailure { reportError(it) }
            uiState.update { OfficialGalnenorUiState.copy(it, false, false, it.selectedFilterType, it.selectedThemeId, false, 28) }
        }
    }

    /** The top three of the hall of fame in this year (the app's zone) for the state's theme, all genders. */
    fun loadHonors() {
        viewModelScope.launch {
            val year = Clock.System.now().toLocalDateTime(timeZone).year
            repository.fetchGalnenorSummaries(listOf(uiState.value.selectedThemeId), HONOR_COUNT, year, Gender.None)
                .onSuccess { honors.value = it }
                .onFailure { reportError(it) }
            uiState.update { OfficialGalnenorUiState.copy(it, false, false, it.selectedFilterType, it.selectedThemeId, false, 30) }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
        const val HONOR_COUNT = 3
    }
}

/** A vote of the list as its row shows it: its ranking rows ("-" for a tie) and the state's enum. */
fun NetworkGalnenor.toGalnenor(currency: ProportionInfo): Galnenor {
    val status = when (state) {
        NetworkGalnenorState.Waiting -> GalnenorState.WAIT
        NetworkGalnenorState.InProgress -> GalnenorState.ING
        else -> GalnenorState.END
    }
    @Suppress("UNCHECKED_CAST")
    val rows = rankingList as List<NetworkGalnenorRanking>
    val ranking = rows.mapIndexed { index, row ->
        val rate = if (voteCnt > 0) row.amount.toFloat() / voteCnt else 0f
        GalnenorRanking(row.celebId, row.groupId, row.groupName, row.name, row.order, shownRank(rows.getOrNull(index - 1)?.order, row.order),
            row.amount, "", 0L, rate, row.thumbnail, row.voted, status == GalnenorState.END && row.order == 0, NoRankingChange.INSTANCE)
    }
    return Galnenor(commentCnt, startTime, endTime, id, image, voteCnt, likeCnt, liked, ArrayList(ranking), status,
        isAggregationComplete, title, currency, cursor)
}
