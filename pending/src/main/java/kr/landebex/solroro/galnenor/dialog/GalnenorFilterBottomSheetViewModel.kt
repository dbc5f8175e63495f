/*
 * Holds the filter sheet's selection state. Theme choices load once from the repository, type
 * choices come from every FandingType, and selectType and selectTheme update the selection, while
 * sheet visibility mirrors settings.
 */
package kr.landebex.solroro.galnenor.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import filter.FandingFilterUiState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import model.FandingType

import repository.GalnenorRepositoryImpl

import settings.FandingSettings

@HiltViewModel
class GalnenorFilterBottomSheetViewModel @Inject constructor(
  settings: FandingSettings,
  repository: GalnenorRepositoryImpl,
) : ViewModel() {

  private val mutableFilterState: MutableStateFlow<FandingFilterUiState>
  val filterState: StateFlow<FandingFilterUiState>

  val isVisible: StateFlow<Boolean>

  init {
    // themes stays empty until getGalnenorThemes returns; every FandingType is offered, with All
    // selected.
    mutableFilterState = MutableStateFlow(
      FandingFilterUiState(
        themes = emptyList(),
        selectedTheme = null,
        types = FandingType.values().toList(),
        selectedType = FandingType.All,
      ),
    )

    filterState = mutableFilterState.asStateFlow()

    // Reads false until something collects it, and only follows settings.filterVisible while
    // subscribed.
    isVisible = settings.filterVisible
      .stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = false,
      )

    // Uses update to merge the themes in, so a type chosen before they arrive is kept.
    viewModelScope.launch {
      val themes = repository.getGalnenorThemes()
      mutableFilterState.update {
        it.copy(themes = themes)
      }
    }
  }

  fun selectType(type: FandingType) {
    mutableFilterState.update { it.copy(selectedType = type) }
  }

  /**
   * Looks the id up in the loaded themes. An unknown id, or any id given before the themes load,
   * sets selectedTheme to null.
   */
  fun selectTheme(themeId: String) {
    mutableFilterState.update { currentState ->
      currentState.copy(
        selectedTheme = currentState.themes.find { it.id == themeId },
      )
    }
  }
}
