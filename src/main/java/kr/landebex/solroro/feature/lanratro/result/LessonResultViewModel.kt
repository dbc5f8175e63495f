/*
 * Sets up the lesson result screen. It reads dailyId, stageId and entryId once from the navigation
 * route in the saved state. It exposes a result state that starts empty, and launches one
 * LessonResultLoader when created, passing it this view model together with both repositories.
 */
package kr.landebex.solroro.feature.lanratro.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.QuizRepository
import app.callelio.LessonReport
import app.repository.FavoriteArtistRepository
import app.result.LessonResultLoader
import app.result.LessonResultUiState
import app.community.util.LanraTroLessonResultNavRoute
import androidx.navigation.toRoute

class LessonResultViewModel(
    savedStateHandle: SavedStateHandle,
    quizRepository: QuizRepository,
    favoriteArtistRepository: FavoriteArtistRepository,
) : ViewModel() {

    /**
     * The route is decoded from the SavedStateHandle arguments during construction, so the three
     * ids below are fixed for this view model's lifetime.
     */
    private val route = savedStateHandle.toRoute<LanraTroLessonResultNavRoute>()
    val dailyId: String = route.dailyId
    val stageId: String = route.stageId
    val entryId: String = route.entryId

    /**
     * The state is kept public and mutable because the loader gets this instance. Screens read the
     * read-only uiStateFlow instead.
     */
    val uiState = MutableStateFlow(
        LessonResultUiState(false, false, false, LessonReport(emptyList<Any>(), false, 0L), false, null)
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so loading is cancelled if the view model is cleared before
            // it finishes.
            LessonResultLoader(quizRepository, this@LessonResultViewModel, favoriteArtistRepository).load()
        }
    }
}
