package kr.landebex.solroro.feature.lanratro.result

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.network.chat.QuizRepository
import app.callelio.LessonReport
import app.repository.FavoriteArtistRepository
import app.result.LessonResultLoader
import app.result.LessonResultUiState

class LessonResultViewModel(
    savedStateHandle: SavedStateHandle,
    quizRepository: QuizRepository,
    favoriteArtistRepository: FavoriteArtistRepository,
) : ViewModel() {

    /**
     * All three arguments are required; a missing key throws IllegalStateException during
     * construction.
     */
    val dailyId: String = checkNotNull(savedStateHandle["dailyId"])
    val stageId: String = checkNotNull(savedStateHandle["stageId"])
    val entryId: String = checkNotNull(savedStateHandle["entryId"])

    /**
     * Placeholder state with an empty report until the loader publishes real data.
     */
    val uiState = MutableStateFlow(
        LessonResultUiState(false, false, false, LessonReport(emptyList(), false, 0L), false, null)
    )
    val uiStateFlow = uiState.asStateFlow()

    init {
        // Runs once per instance; clearing the view model cancels an unfinished load.
        viewModelScope.launch {
            LessonResultLoader(quizRepository, this@LessonResultViewModel, favoriteArtistRepository).run()
        }
    }
}
