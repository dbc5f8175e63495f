package kr.landebex.solroro.feature.lanratro.quiz.lesson

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.nav.serializers.RequestDailyQuizProgress
import app.nav.serializers.RequestDailyQuizProgressRecord
import app.quiz.model.NetworkQuizItem
import app.quiz.model.QuizProgressResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kr.landebex.solroro.feature.lanratro.quiz.lesson.navigation.LanraTroQuizLessonNavRoute
import repository.QuizRepository
import timber.log.Timber

/**
 * A daily lesson's quiz: the entry's questions from the server, one at a time. Each answer is sent
 * as the question's progress; a wrong one stops the class (isRetry); after the last the entry is finished with every record, and
 * finished turns true (the screen then opens the result).
 */
class QuizLessonViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: QuizRepository,
) : ViewModel() {
    data class UiState(
        val questions: List<NetworkQuizItem> = emptyList(),
        val index: Int = 0,
        val isFinishRequesting: Boolean = false,
        val finished: Boolean = false,
        val showTemporaryErrorDialog: Boolean = false,
        val isRetry: Boolean = false,
    )

    private val route = savedStateHandle.toRoute<LanraTroQuizLessonNavRoute>()
    val dailyId = route.dailyId
    val stageId = route.stageId
    val entryId = route.entryId

    val stateHolder = MutableStateFlow(UiState())
    val state = stateHolder.asStateFlow()

    /** Every answer's record, in order, for the finish. */
    private val wholeQuizResults = ArrayList<RequestDailyQuizProgressRecord>()
    private var questionShownAt = Clock.System.now()
    /** The last answer's send: each send waits for the one before, so the finish comes after every answer. */
    private var sending: Job? = null

    init {
        viewModelScope.launch {
            repository.fetchQuizList(dailyId, stageId, entryId)
                .onSuccess { questions ->
                    questionShownAt = Clock.System.now()
                    stateHolder.update { it.copy(questions = questions) }
                }
                .onFailure(::handleError)
        }
    }

    fun answer(choiceNo: Int) {
        val state = stateHolder.value
        val question = state.questions.getOrNull(state.index) ?: return
        if (state.isFinishRequesting || state.isRetry) return
        val now = Clock.System.now()
        val correct = question.choices.any { it.no == choiceNo.toLong() && it.isCorrect }
        val record = RequestDailyQuizProgressRecord(
            if (correct) QuizProgressResult.Correct else QuizProgressResult.Incorrect,
            choiceNo, questionShownAt, now, (now - questionShownAt).inWholeMilliseconds,
        )
        wholeQuizResults += record
        questionShownAt = now
        // A wrong answer stops the class: the retry sheet offers a new entry for an ad (the RetryAction).
        val isLast = correct && state.index == state.questions.lastIndex
        stateHolder.update { it.copy(index = if (isLast || !correct) it.index else it.index + 1, isFinishRequesting = isLast, isRetry = !correct) }
        val previous = sending
        sending = viewModelScope.launch {
            previous?.join()
            repository.submitAnswers(listOf(RequestDailyQuizProgress(question.no.toInt(), listOf(record))), stageId, entryId, dailyId)
                .onFailure(::handleError)
            if (isLast) finish()
        }
    }

    private suspend fun finish() {
        repository.saveAnswers(wholeQuizResults, stageId, dailyId, entryId)
            .onSuccess { stateHolder.update { it.copy(finished = true) } }
            .onFailure {
                handleError(it)
                stateHolder.update { state -> state.copy(isFinishRequesting = false) }
            }
    }

    fun handleError(error: Throwable) {
        Timber.d(error)
        stateHolder.update { it.copy(showTemporaryErrorDialog = true) }
    }
}
