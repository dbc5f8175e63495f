/*
 * Sets up the weekly MelvoDex result screen. It takes weeklyId and entryId from the navigation
 * route in the saved state. It starts from a state holding a default SchoolMelvoDexReport, and
 * launches one MelvoDexResultLoader on creation, which gets the repository and this view model.
 */
package kr.landebex.solroro.feature.lanratro.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.QuizRepository
import app.community.util.LanraTroMelvoDexResultNavRoute
import androidx.navigation.toRoute
import app.callelio.SchoolMelvoDexReport
import app.result.MelvoDexResultLoader
import app.result.MelvoDexResultUiState

class MelvoDexResultViewModel(
    savedStateHandle: SavedStateHandle,
    repository: QuizRepository,
) : ViewModel() {

    /**
     * The route is decoded once at construction, so weeklyId and entryId never change afterwards.
     */
    private val route = savedStateHandle.toRoute<LanraTroMelvoDexResultNavRoute>()
    val weeklyId: String = route.weeklyId
    val entryId: String = route.entryId

    /**
     * This stays public and mutable so the loader, which is handed this instance, can replace the
     * state. Observers use uiStateFlow.
     */
    val uiState = MutableStateFlow(MelvoDexResultUiState(false, SchoolMelvoDexReport(), false, null))
    val uiStateFlow = uiState.asStateFlow()

    init {
        // The load is tied to viewModelScope and is cancelled when the view model is cleared.
        viewModelScope.launch {
            MelvoDexResultLoader(repository, this@MelvoDexResultViewModel).load()
        }
    }
}
