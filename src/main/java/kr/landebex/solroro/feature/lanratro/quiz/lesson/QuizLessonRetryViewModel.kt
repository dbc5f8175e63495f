package kr.landebex.solroro.feature.lanratro.quiz.lesson

import ads.SolroroAds
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.model.AdFormat
import app.quiz.lesson.LessonRetryCollector
import app.quiz.lesson.QuizLessonRetryUiState
import app.quiz.lesson.RetryStateNone
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.quiz.lesson.navigation.LanraTroQuizLessonNavRoute
import repository.QuizRepository

/**
 * A lesson's retry after a wrong answer: an ad is played (interstitial, else the house ad), and the
 * server opens a new entry of the same lesson for it (LessonRetryCollector), which the screen then takes.
 */
class QuizLessonRetryViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QuizRepository,
    val solroroAds: SolroroAds,
) : ViewModel() {
    private val route = savedStateHandle.toRoute<LanraTroQuizLessonNavRoute>()
    val lessonId = route.dailyId
    val lessonName = route.stageId

    val mutableState = MutableStateFlow(QuizLessonRetryUiState())
    val state = mutableState.asStateFlow()

    /** Ads are tried in order: interstitial within 2 s, then the house ad within 5 s (QuizActionRef kind 3). */
    fun retryWithAd() {
        viewModelScope.launch {
            solroroAds.loadAds(AdFormat.Interstitial to 2.seconds, AdFormat.Replaced to 5.seconds)
                .catch { mutableState.update { state -> state.copy(showTemporaryErrorDialog = true) } }
                .collect(LessonRetryCollector(this@QuizLessonRetryViewModel))
        }
    }

    /** The new entry was taken (QuizActionRef kind 0). */
    fun clearRetry() {
        mutableState.update { it.copy(quizLessonRetryState = RetryStateNone.instance) }
    }
}
