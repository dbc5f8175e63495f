package kr.landebex.solroro.feature.galnenor.fame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import galnenor.fame.HallOfFameFilterUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingRepository
import app.model.ArtistTheme
import app.model.Gender
import app.repository.FavoriteArtistRepository

/**
 * Holds the theme and gender choices for the filter sheet. The theme list starts empty and is
 * filled when the init load finishes.
 */
// mainRepository.getThemes() (a HallOfFameRepositoryImpl member) is the themes the vote filter offers: "all", then
// the user's main themes (FavoriteArtistRepository.mainThemes).
@HiltViewModel
class HallOfFameFilterBottomSheetViewModel @Inject constructor(
    repository: LoadingRepository,
    mainRepository: FavoriteArtistRepository,
) : ViewModel() {

    /**
     * The sheet starts with no theme selected, every Gender value offered, and Gender.None
     * selected.
     */
    val filterState = MutableStateFlow(
        HallOfFameFilterUiState(
            artistThemes = emptyList(),
            selectedTheme = null,
            genders = Gender.values().toList(),
            selectedGender = Gender.None
        )
    )
    val filterStateFlow: StateFlow<HallOfFameFilterUiState> = filterState.asStateFlow()

    /**
     * This is false until something collects it. WhileSubscribed stops following the repository
     * once no collectors remain.
     */
    val isLoading: StateFlow<Boolean> = repository.isLoading.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false,
    )

    /** The theme id the sheet was opened with, selected once the themes are loaded. */
    private var pendingThemeId: String? = null

    init {
        // Loads the themes offered by the filter.
        viewModelScope.launch {
            val themes = (listOf(ArtistTheme()) + mainRepository.mainThemes.first()).distinctBy { it.id }
            filterState.update { it.copy(artistThemes = themes) }
            pendingThemeId?.let(::updateTheme)
        }
    }

    fun updateGender(gender: Gender) {
        filterState.update { it.copy(selectedGender = gender) }
    }

    /**
     * An id that is not in themeList clears the selection to null. An id passed before the themes
     * have loaded is selected once they are.
     */
    fun updateTheme(themeId: String) {
        pendingThemeId = themeId
        filterState.update { state ->
            state.copy(selectedTheme = state.artistThemes.find { it.id == themeId })
        }
    }

}
