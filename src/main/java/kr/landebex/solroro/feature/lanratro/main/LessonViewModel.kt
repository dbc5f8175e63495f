/*
 * Loads the daily lesson summary and, when asked, the quiz for one lesson, and publishes both
 * through LessonUiState. Construction calls loadInitial, which fetches the summary in
 * viewModelScope and stores its id in lessonText. loadLesson needs that id and returns without
 * doing anything while lessonText is still empty. It chains loadDailyQuiz and then fetchQuizList,
 * which uses the returned entryId, and sets ReadyState only when both succeed. Any failure is
 * logged and then reported either as solroroCommonError or through the temporary-error dialog
 * flag.
 */
package kr.landebex.solroro.feature.lanratro.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.SolroroAds
import app.error.ApiError
import app.model.AdFormat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import app.lanratro.HideEvent
import app.lanratro.LessonUiState
import app.lanratro.NoneQuizLessonState
import app.lanratro.ReadyState
import ui.toUiModel
import repository.QuizRepository

class LessonViewModel(
    val repository: QuizRepository,
    val solroroAds: SolroroAds
) : ViewModel() {

    val mutableState = MutableStateFlow(
        LessonUiState(false, emptyList(), false, false, false, HideEvent.instance, NoneQuizLessonState.instance, false, null)
    )
    val state = mutableState.asStateFlow()
    /**
     * Set only by a successful loadLessonText; until then it stays empty and loadLesson has
     * nothing to work with.
     */
    var lessonText: String = ""

    init {
        loadInitial()
    }

    suspend fun loadLessonText()  {
        // Common errors go to solroroCommonError. Any other failure only raises the generic error
        // dialog.
        repository.fetchDailySummary().onFailure {
            Timber.d(it)
            when(it) {
                is ApiError -> mutableState.update { prev ->
                    prev.copy(solroroCommonError = it)
                }
                else -> mutableState.update { prev ->
                    prev.copy(showTemporaryErrorDialog = true)
                }
            }
        }.onSuccess { text ->
            lessonText = text.id
            // filterIsInstance keeps only the elements that are app.callelio.Lesson and drops
            // every other kind without reporting it.
            mutableState.update { prev ->
                prev.copy(lessons = text.lessons.filterIsInstance<app.callelio.Lesson>())
            }
        }
    }

    /** The ready quiz was opened: the next ready one opens again. */
    fun onQuizLessonOpened() {
        mutableState.update { it.copy(quizLessonState = NoneQuizLessonState.instance) }
    }

    fun loadInitial() {
        viewModelScope.launch {
            loadLessonText()
        }
    }

    suspend fun loadLesson(lessonIndex: Long, title: String, part: AdFormat) {
        // Read once into a local, so both requests and the ReadyState use the same id even if
        // loadLessonText runs again while loadLesson is suspended.
        val currentLessonText = lessonText
        // Nothing to load until the lesson text has been fetched
        if (currentLessonText.isEmpty()) {
            return
        }
        // onFailure reports the error and passes the Result on; getOrElse then returns, so
        // fetchQuizList is never called after loadDailyQuiz fails.
        val infoRes = repository.loadDailyQuiz(currentLessonText, title, part).onFailure {
            Timber.d(it)
            when(it) {
                is ApiError -> mutableState.update { prev ->
                    prev.copy(solroroCommonError = it)
                }
                else -> mutableState.update { prev ->
                    prev.copy(showTemporaryErrorDialog = true)
                }
            }
        }.getOrElse {
            return
        }
        val lessonsRes = repository.fetchQuizList(currentLessonText, title, infoRes.entryId).onFailure {
            Timber.d(it)
            when(it) {
                is ApiError -> mutableState.update { prev ->
                    prev.copy(solroroCommonError = it)
                }
                else -> mutableState.update { prev ->
                    prev.copy(showTemporaryErrorDialog = true)
                }
            }
        }.getOrElse {
            // The same early return, so quizLessonState is left as it was when the quiz list fails
            // to load.
            return
        }
        // ReadyState bundles the lesson text id, title, index, the daily quiz info and the quiz
        // list mapped to UI models, for the screen to open.
        mutableState.update { prev ->
            prev.copy(quizLessonState = ReadyState(currentLessonText, title, lessonIndex, infoRes, lessonsRes.map { it.toUiModel() }))
        }
    }
}
