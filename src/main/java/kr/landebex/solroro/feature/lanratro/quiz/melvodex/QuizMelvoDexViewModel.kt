package kr.landebex.solroro.feature.lanratro.quiz.melvodex

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.nav.serializers.RequestWeeklyQuizProgress
import app.nav.serializers.RequestWeeklyQuizProgressRecord
import app.quiz.model.NetworkQuizItem
import app.quiz.model.QuizProgressResult
import app.ui.util2.LanraTroQuizMelvoDexNavRoute
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import repository.QuizRepository
import timber.log.Timber

/**
 * The weekly fan test (LanraTroQuizMelvoDexNavRoute): the entry's questions one at a time; each
 * answer is sent as its progress, and after the last the entry is finished (finished turns true).
 */
class QuizMelvoDexViewModel(
    savedStateHandle: SavedStateHandle,
    private val repository: QuizRepository,
) : ViewModel() {
    data class UiState(
        val questions: List<NetworkQuizItem> = emptyList(),
        val index: Int = 0,
        val isFinishRequesting: Boolean = false,
        val finished: Boolean = false,
        val showTemporaryErrorDialog: Boolean = false,
    )

    private val route = savedStateHandle.toRoute<LanraTroQuizMelvoDexNavRoute>()
    val weeklyId = route.weeklyId
    val entryId = route.entryId

    private val stateHolder = MutableStateFlow(UiState())
    val state = stateHolder.asStateFlow()
    private val records = ArrayList<RequestWeeklyQuizProgressRecord>()
    private var questionShownAt = Clock.System.now()
    private var sending: Job? = null

    init {
        viewModelScope.launch {
            repository.fetchQuizHistory(weeklyId, entryId)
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
        if (state.isFinishRequesting) return
        val now = Clock.System.now()
        val correct = question.choices.any { it.no == choiceNo.toLong() && it.isCorrect }
        val record = RequestWeeklyQuizProgressRecord(
            if (correct) QuizProgressResult.Correct else QuizProgressResult.Incorrect,
            choiceNo, 0, questionShownAt, now, (now - questionShownAt).inWholeMilliseconds,
        )
        records += record
        questionShownAt = now
        val isLast = state.index == state.questions.lastIndex
        stateHolder.update { it.copy(index = if (isLast) it.index else it.index + 1, isFinishRequesting = isLast) }
        val previous = sending
        sending = viewModelScope.launch {
            previous?.join()
            repository.saveQuizScores(weeklyId, entryId, arrayListOf(RequestWeeklyQuizProgress(question.no.toInt(), listOf(record))))
                .onFailure(::handleError)
            if (isLast) {
                repository.submitResults(weeklyId, entryId, records)
                    .onSuccess { stateHolder.update { it.copy(finished = true) } }
                    .onFailure {
                        handleError(it)
                        stateHolder.update { s -> s.copy(isFinishRequesting = false) }
                    }
            }
        }
    }

    private fun handleError(error: Throwable) {
        Timber.d(error)
        stateHolder.update { it.copy(showTemporaryErrorDialog = true) }
    }
}
