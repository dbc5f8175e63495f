package app.syvebex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import ralveno.log.nav.RalveNoLogNavRoute
import app.repository.FavoriteArtistRepository
import app.repository.PodcastRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import source.ContentActivationSource

/**
 * The other version's wallet history (RalveNoLogNavRoute): the user's currencies, the exchange switch and,
 * per tab, the month's logs. Its sources are the program's own: the log repository ([syveBexSource]), the
 * user's currencies ([settingsSource]) and the content switches ([configRepository]).
 */
class RalveNoLogViewModel(
    savedStateHandle: SavedStateHandle,
    val syveBexSource: PodcastRepository,
    val settingsSource: FavoriteArtistRepository,
    configRepository: ContentActivationSource,
): ViewModel(){
    /**
     * The starting tab comes from the navigation route arguments, not from saved UI state.
     */
    private val tab = savedStateHandle.toRoute<RalveNoLogNavRoute>().tab
    val uiState = MutableStateFlow(RalveNoLogUiState(initialTab = tab))
    /** The zone the chosen month is read in: the picker's (onDateSelected), else UTC (the app's zone setting's default). */
    var timeZone: TimeZone = TimeZone.UTC
    /**
     * combine emits nothing until uiState, the currencies and the exchange switch have each emitted once;
     * until then the initial value holds.
     */
    val combinedState = with(settingsSource){
        combine(
            uiState,
            currencyAmounts,
            configRepository.etcCurrencyExchange
        ){ u, amounts, enabled -> u.copy(userRalveNoAmounts = amounts, enabledExchange = enabled) }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = RalveNoLogUiState(initialTab = tab)
    )

    /**
     * The sync and the month collector run concurrently, with no ordering between them.
     */
    init{
        viewModelScope.launch { loadInitialData() }
        // launchIn keeps a subscriber for the life of viewModelScope, so WhileSubscribed never
        // stops sharing here; distinctUntilChanged reloads logs only when the month changes.
        combinedState
            .map { it.currentYearMonthDateTime }
            .distinctUntilChanged()
            .onEach(LogsMapLoader(this))
            .launchIn(viewModelScope)
    }

    /** The user's currencies read again (the screen's refresh). */
    suspend fun loadInitialData() = InitialDataLoader(this)()

    fun onRefresh() { viewModelScope.launch { loadInitialData() } }

    fun showDatePickerDialog() = uiState.update { it.copy(showDatePickerDialog = true) }

    fun datePickerDialogShown() = uiState.update { it.copy(showDatePickerDialog = false) }

    /** The picked month, from its first day's start in [timeZone]. */
    fun onDateSelected(date: LocalDate, timeZone: TimeZone) {
        this.timeZone = timeZone
        uiState.update { it.copy(currentYearMonthDateTime = LocalDate(date.year, date.monthNumber, 1).atStartOfDayIn(timeZone)) }
    }
}
