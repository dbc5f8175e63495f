/*
 * Holds the hall-of-fame screen state and derives the ranking and summary lists from it. The state
 * feeds one shared upstream, which the ranking and summary flows both read. Initialization order
 * matters. The first init assigns rankingFlow and summaryFlow, then mutableSelectedItem is
 * initialized, and only then does the second init launch HallOfFameInitBlock.
 */
package kr.landebex.solroro.galnenor.fame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import datasource.DataSource
import datasourceimpl.DataSourceImpl

import flows.MappedFlow

import halloffame.HallOfFameInitBlock
import halloffame.HallOfFameUiState
import halloffame.RankingTransform

import kj.z0_2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.Gender
import model.Theme

import repository.EventRepository
import repositoryimpl.EventRepositoryImpl

import settings.SettingsRepository

import timezone.TimeZoneProvider

import wf.a_2

class HallOfFameViewModel(
    val timeZoneProvider: TimeZoneProvider,
    settingsRepository: SettingsRepository,
    dataSource: DataSourceImpl,
    preferences: EventRepositoryImpl
) : ViewModel() {
    val dataSource: DataSource = dataSource
    val preferences: EventRepository = preferences

    /**
     * The first field is computed once from the zone at construction. It does not follow later
     * zone changes.
     */
    val mutableUiState = MutableStateFlow(
        HallOfFameUiState(
            a_2.U0(timeZoneProvider.zone()).g(),
            null,
            Gender.All,
            true
        )
    )
    val uiStateFlow = mutableUiState.asStateFlow()

    val itemsFlow =
        settingsRepository.enabledFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    val rankingFlow: StateFlow<List<*>>

    val summaryFlow: StateFlow<List<*>>

    init {
        val rankingSource = MappedFlow(uiStateFlow, 20)

        // Shared upstream for both the ranking list and the summary
        val rankingScope = z0_2(7, rankingSource, this)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

        val rankingMapped = MappedFlow(rankingScope, 21)

        // transformLatest cancels the running RankingTransform block whenever a newer value
        // arrives, so only the latest one finishes.
        val rankingFlowSource = rankingMapped.transformLatest(RankingTransform(this, null))

        rankingFlow = rankingFlowSource.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

        summaryFlow = MappedFlow(rankingScope, 22)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())
    }

    val mutableSelectedItem = MutableStateFlow<Theme?>(null)
    val selectedItemFlow = mutableSelectedItem.asStateFlow()

    /**
     * Declared after mutableSelectedItem, so that flow is already initialized when the block
     * starts.
     */
    init {
        viewModelScope.launch(block = HallOfFameInitBlock(this, null))
    }

    fun selectIndex(index: Int) {
        // Changing the index always sets pagerScrollEnabled back to true as well.
        mutableUiState.update { old ->
            old.copy(selectedIndex = index, pagerScrollEnabled = true)
        }
    }

}
