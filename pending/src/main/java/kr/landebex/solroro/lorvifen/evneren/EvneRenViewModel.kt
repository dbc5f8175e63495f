/*
 * Holds the search UI state and the artist selection loaded from the repository at construction.
 * The loaded selection is kept both as a flow and as a plain snapshot, and artistsFlow reports
 * whether the flow has moved away from that snapshot. The two clear methods reset separate groups
 * of UI fields.
 */
package kr.landebex.solroro.lorvifen.evneren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.Placeholders
import km.ArtistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import l5.Defaults
import lm.ArtistRepositoryImpl
import pq.SelectionState
import qn.EvneRenUiState
import qn.UiDefaults

class EvneRenViewModel(
  artistRepository: ArtistRepositoryImpl,
) : ViewModel() {

  private val artistRepository: ArtistRepository = artistRepository

  private val uiState = MutableStateFlow(
    EvneRenUiState(
      false,
      false,
      false,
      Defaults.EMPTY_QUERY,
      Defaults.EMPTY_RESULTS,
      UiDefaults.SEARCH_STATUS,
      false,
      false,
      Placeholders.NONE,
    ),
  )
  val uiStateFlow = uiState.asStateFlow()

  private val selectionState = MutableStateFlow(SelectionState(null, null, null))
  val selectionFlow = selectionState.asStateFlow()

  /**
   * A plain property, not a flow: changing it does not re-emit artistsFlow until selectionState
   * itself changes.
   */
  var pendingSelection = SelectionState(null, null, null)

  // Emits whether the current selection differs from the pending one
  val artistsFlow = selectionFlow
    .map { it != pendingSelection }
    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

  init {
    // The snapshot is assigned before the flow, so the map compares the new selection with itself
    // and emits false; the reverse order could compare it with the all-null initial value and emit
    // true.
    viewModelScope.launch {
      val selection = this@EvneRenViewModel.artistRepository.getEvneRen()
      pendingSelection = selection
      selectionState.value = selection
    }
  }

  /**
   * Query, results and search status are reset together, so no results remain from an earlier
   * query.
   */
  fun clearSearch() {
    uiState.update {
      it.copy(
        query = Defaults.EMPTY_QUERY,
        searchResults = Defaults.EMPTY_RESULTS,
        searchStatus = UiDefaults.SEARCH_STATUS,
      )
    }
  }

  /**
   * Only the dialog and selection-mode flags change; the loaded selection flows are left
   * untouched.
   */
  fun clearSelection() {
    uiState.update {
      it.copy(
        isSelectionMode = false,
        showDeleteDialog = false,
        showLimitDialog = false,
      )
    }
  }
}
