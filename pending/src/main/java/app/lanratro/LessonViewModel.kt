/*
 * Keeps the lesson screen state in mutableState, exposed read-only as uiState, and the current
 * dailyId, both also used by the package's helper functions. Construction starts a refresh that
 * loads home data through getHome, storing dailyId and the daily lessons. loadQuizLesson needs
 * that dailyId and chains searchItems then getEntries to publish a QuizLessonReady. Failures pass
 * through handleError, which logs them and appends non-cancellation errors to the state.
 */
package app.lanratro

import timber.log.Timber
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads3.LoggerProvider
import app.model.Payload
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class LessonViewModel(
    internal val repository: MusicRepository,
    internal val adRepository: LoggerProvider,
) : ViewModel() {
    internal val mutableState = MutableStateFlow(LessonUiState(
        isRefreshing = false,
        lessons = emptyList(),
        isLessonInfoRequesting = false,
        isLessonEnterRequesting = false,
        lessonEnterBottomSheetState = LessonEnterHidden,
        quizLessonState = QuizLessonNone,
        errors = emptyList(),
    ))
    /**
     * Stays empty until getHome succeeds; loadQuizLesson and loadLessonInfo do nothing while it is
     * empty.
     */
    internal var dailyId: String = ""

    val uiState: StateFlow<LessonUiState> = mutableState.asStateFlow()

    init {
        refreshIfIdle()
    }

    private suspend fun loadCurrentStage() {
        repository.getHome()
            .onFailure { handleError(it) }
            .onSuccess { stage ->
                dailyId = stage.dailyId
                mutableState.update { it.copy(lessons = stage.dailyLessons) }
            }
    }

    fun refreshIfIdle() {
        // Skips a second refresh while one is running; the flag is cleared after loadCurrentStage
        // returns, on success or failure.
        if (uiState.value.isRefreshing) return
        viewModelScope.launch {
            mutableState.update { it.copy(isRefreshing = true) }
            loadCurrentStage()
            mutableState.update { it.copy(isRefreshing = false) }
        }
    }

    fun handleError(error: Throwable) {
        Timber.e(error)
        if (error !is CancellationException) {
            // Errors accumulate in order, duplicates included; nothing here removes them.
            mutableState.update { it.copy(errors = it.errors + error) }
        }
    }

    fun loadQuizLesson(classNumber: Long, stageId: String, kind: Payload) {
        // Copied to a local so the launched coroutine uses the id from this call even if a refresh
        // replaces it.
        val dailyId = this.dailyId
        if (dailyId.isEmpty() || uiState.value.isLessonEnterRequesting) return
        viewModelScope.launch {
            mutableState.update { it.copy(isLessonEnterRequesting = true) }
            // getEntries runs only after searchItems succeeds and uses its info.id;
            // quizLessonState changes only when both succeed.
            repository.searchItems(dailyId, stageId, kind)
                .onFailure { handleError(it) }
                .onSuccess { info ->
                    repository.getEntries(dailyId, stageId, info.id)
                        .onFailure { handleError(it) }
                        .onSuccess { items ->
                            mutableState.update {
                                it.copy(
                                    quizLessonState = QuizLessonReady(
                                        dailyId = dailyId,
                                        stageId = stageId,
                                        classNumber = classNumber,
                                        quizInfo = info,
                                        quizItems = items,
                                    )
                                )
                            }
                        }
                }
            mutableState.update { it.copy(isLessonEnterRequesting = false) }
        }
    }
}
