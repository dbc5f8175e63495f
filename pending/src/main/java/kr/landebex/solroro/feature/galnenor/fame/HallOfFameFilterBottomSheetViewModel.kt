package kr.landebex.solroro.feature.galnenor.fame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import data.HallOfFameRepositoryImpl
import halloffame.FilterState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingRepository
import app.model.Gender

/**
 * Holds the theme and gender choices for the filter sheet. The theme list starts empty and is
 * filled when the init load finishes.
 */
@HiltViewModel
class HallOfFameFilterBottomSheetViewModel @Inject constructor(
    repository: LoadingRepository,
    mainRepository: HallOfFameRepositoryImpl,
) : ViewModel() {

    /**
     * The sheet starts with no theme selected, every Gender value offered, and Gender.All
     * selected.
     */
    val filterState = MutableStateFlow(
        FilterState(
            themeList = emptyList(),
            selectedTheme = null,
            genderList = Gender.values().toList(),
            selectedGender = Gender.All
        )
    )
    val filterStateFlow: StateFlow<FilterState> = filterState.asStateFlow()

    /**
     * This is false until something collects it. WhileSubscribed stops following the repository
     * once no collectors remain.
     */
    val isLoading: StateFlow<Boolean> = repository.isLoading.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false,
    )

    init {
        // Loads the themes offered by the filter.
        viewModelScope.launch {
            val themes = mainRepository.getThemes()
            filterState.update { it.copy(themeList = themes) }
        }
    }

    fun setGender(gender: Gender) {
        filterState.update { it.copy(selectedGender = gender) }
    }

    /**
     * An id that is not in themeList clears the selection to null. That includes any id passed
     * before the themes have loaded.
     */
    fun selectTheme(themeId: String) {
        filterState.update { state ->
            state.copy(selectedTheme = state.themeList.find { it.id == themeId })
        }
    }

}
