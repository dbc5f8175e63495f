package app.syvebex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ralveno.log.nav.RalveNoLogNavRoute
import jr.ConfigRepository
import jr.SyveBexSource
import jr.DataSourceRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.remote.ActivationSyncRepository
import app.remote.SyncRepository
import talrarel.parseRouteArgs
import app.flow5.SwitchingFlow

class RalveNoLogViewModel(
    savedStateHandle: SavedStateHandle,
    val syveBexSource: SyveBexSource,
    val settingsSource: DataSourceRef,
    configRepository: ConfigRepository,
): ViewModel(){
    /**
     * The starting tab comes from the navigation route arguments, not from saved UI state.
     */
    private val tab = savedStateHandle.parseRouteArgs<RalveNoLogNavRoute>().tab
    val uiState = MutableStateFlow(RalveNoLogUiState(initialTab = tab))
    /**
     * combine emits nothing until uiState, itemFlow and the switching flow have each emitted once;
     * until then the initial value holds.
     */
    val combinedState = with(settingsSource as SyncRepository){
        combine(
            uiState,
            itemFlow,
            SwitchingFlow((configRepository as ActivationSyncRepository).podFlow, 1)
        ){ u, _, _ -> u.copy() }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = RalveNoLogUiState(initialTab = tab)
    )

    /**
     * The sync and the month collector run concurrently, with no ordering between them.
     */
    init{
        viewModelScope.launch { InitialDataLoader(this@RalveNoLogViewModel)() }
        // launchIn keeps a subscriber for the life of viewModelScope, so WhileSubscribed never
        // stops sharing here; distinctUntilChanged reloads logs only when the month changes.
        combinedState
            .map { it.currentYearMonthDateTime }
            .distinctUntilChanged()
            .onEach(LogsMapLoader(this))
            .launchIn(viewModelScope)
    }
}
