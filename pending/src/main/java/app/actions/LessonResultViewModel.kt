/*
 * Reads the lesson, unit and mode ids from the navigation arguments and exposes a read-only
 * uiState. It then launches LessonResultLoader once, and the loader writes into stateFlow. The ids
 * must be assigned before the launch because the loader reads them from this instance.
 */
package app.actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.util.LanraTroLessonResultNavRoute
import app.remote.SyncRepository
import app.remote2.RemoteMusicRepository
import app.school.LessonReport
import app.ui.helpers.parseRouteArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class LessonResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: RemoteMusicRepository,
    private val session: SyncRepository,
) : ViewModel() {
    val lessonId: String
    val unitId: String
    val mode: String

    /**
     * Starts uninitialised, with an empty report and no errors, and isInit becomes true only after
     * a successful load. It is public and mutable so the loader can update it, while the UI
     * observes uiState.
     */
    val stateFlow =
        MutableStateFlow(
            LessonResultUiState(
                enabledRewards = false,
                enabledExit = false,
                isInit = false,
                report = LessonReport(emptyList(), false, 0L),
                errors = emptyList()
            )
        )

    val uiState = stateFlow.asStateFlow()

    init {
        val navRoute = parseRouteArgs<LanraTroLessonResultNavRoute>(savedStateHandle)
        lessonId = navRoute.dailyId
        unitId = navRoute.stageId
        mode = navRoute.entryId

        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            LessonResultLoader(
                repository = repository,
                viewModel = this@LessonResultViewModel,
                session = session,
            ).load()
        }
    }
}
