/*
 * Keeps the filter state for the hall-of-fame filter sheet in one state flow, and changes it only
 * through atomic update calls. Construction launches FilterSheetInitBlock in viewModelScope with
 * the event repository and this instance. selectTheme and setGender then replace single fields of
 * that state.
 */
package kr.landebex.solroro.galnenor.fame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import halloffame.FilterSheetInitBlock
import halloffame.HallOfFameFilterState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.Gender

import repositoryimpl.EventRepositoryImpl

import settings.SettingsRepository

class HallOfFameFilterBottomSheetViewModel(
    settingsRepository: SettingsRepository, eventRepository: EventRepositoryImpl
) : ViewModel() {
    /**
     * Starts with an empty list, no selection, every Gender value as a choice and Gender.All
     * chosen.
     */
    val mutableFilterState = MutableStateFlow(
        HallOfFameFilterState(emptyList(), null, Gender.values().toList(), Gender.All)
    )
    val filterStateFlow: StateFlow<HallOfFameFilterState> = mutableFilterState.asStateFlow()

    /**
     * Mirrors enabledFlow, reading false until the first emission, and collects upstream only
     * while subscribed.
     */
    val loading = settingsRepository.enabledFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        viewModelScope.launch(block = FilterSheetInitBlock(eventRepository, this, null))
    }

    fun selectTheme(themeId: String) {
        // Stores the first theme whose id matches. An unknown id, or a call made while the list is
        // still empty, clears the selection to null.
        mutableFilterState.update { state ->
            state.copy(themeId = state.themes.firstOrNull { theme -> theme.id == themeId })
        }
    }

    fun setGender(gender: Gender) {
        mutableFilterState.update { old -> old.copy(gender = gender) }
    }
}
