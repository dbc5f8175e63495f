/*
 * Keeps the hall-of-fame filter in a single MutableStateFlow and derives from it the year and
 * month lists the page offers. It asks the repository once per filter value and shares that result
 * between both lists. Every filter emission also clears the selected item. The lists start empty
 * and fill once something collects them.
 */
package kr.landebex.solroro.feature.galnenor.fame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.HallOfFameRepositoryImpl
import domain.HallOfFameRepository
import halloffame.HallOfFameFilter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingRepository
import app.model.Gender
import app.model.ArtistTheme
import preferences.UserPreferences
import preferencesdata.UserPreferencesImpl
import timezone.TimeZoneProvider
import util.currentDateTime

@HiltViewModel
class HallOfFameViewModel @Inject constructor(
    val timeZoneProvider: TimeZoneProvider,
    loadingRepository: LoadingRepository,
    preferences: UserPreferencesImpl,
    hallOfFameRepository: HallOfFameRepositoryImpl
) : ViewModel() {
    val repository: UserPreferences = preferences
    val mainRepository: HallOfFameRepository = hallOfFameRepository

    /**
     * Starts at the current year in the provider's time zone, with no month, Gender.None and the
     * sheet flag set.
     */
    val filterState = MutableStateFlow(
        HallOfFameFilter(
            year = currentDateTime(timeZoneProvider.current()).year,
            month = null,
            gender = Gender.None,
            showFilterBottomSheet = true
        )
    )
    val filterStateFlow: StateFlow<HallOfFameFilter> = filterState.asStateFlow()

    val isLoading: StateFlow<Boolean> = loadingRepository.isLoading.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
    )

    val yearFilter: StateFlow<List<Int>>

    val monthFilter: StateFlow<List<Int>>

    init {
        // One shared load per filter change feeds both the year and the month lists.
        val hallOfFame = filterStateFlow
            .map { Triple(it.year, it.gender, it.theme.id) }
            .map { (year, gender, themeId) -> mainRepository.getHallOfFame(year, gender, themeId) }
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)
        yearFilter = hallOfFame
            .map { it.years }
            .mapLatest { years -> years.ifEmpty { listOf(filterState.value.year) } }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList(),
            )
        monthFilter = hallOfFame
            .map { it.months }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = emptyList()
            )
    }

    val selectedItem = MutableStateFlow<Any?>(null)
    val selectedItemFlow: StateFlow<Any?> = selectedItem.asStateFlow()

    init {
        // A new filter drops the current selection.
        viewModelScope.launch {
            // Also runs for the current value when collection starts, so the selection is null
            // right after creation as well.
            filterStateFlow.collect { selectedItem.value = null }
        }
    }

    fun setYear(year: Int) {
        // Changing the year always sets the sheet flag back to true; month, gender and theme are
        // kept.
        filterState.update { state ->
            state.copy(year = year, showFilterBottomSheet = true)
        }
    }

    /** The filter sheet's apply (GalnenorLambda kind 14): its theme and gender. */
    fun applyFilters(theme: ArtistTheme, gender: Gender) {
        filterState.update { it.copy(theme = theme, gender = gender) }
    }
}
