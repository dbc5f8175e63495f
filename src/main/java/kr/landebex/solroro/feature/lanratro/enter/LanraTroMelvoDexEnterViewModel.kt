package kr.landebex.solroro.feature.lanratro.enter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callelio.QuizInfo
import app.callelio.WeeklyQuizInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import timber.log.Timber

/**
 * The weekly fan test's entrance (lanratro_fan_test_enter/{weeklyId}): the test's details from the
 * server, and the entry it opens (entered, which the loading screen takes).
 */
class LanraTroMelvoDexEnterViewModel(
    savedStateHandle: SavedStateHandle,
    private val lessonRepository: QuizRepository,
) : ViewModel() {
    data class UiState(val info: WeeklyQuizInfo? = null, val entered: QuizInfo? = null, val isEntering: Boolean = false, val error: Throwable? = null)

    val weeklyId: String = checkNotNull(savedStateHandle["weeklyId"])
    private val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            lessonRepository.fetchQuizDetails(weeklyId)
                .onSuccess { info -> mutableState.update { it.copy(info = info) } }
                .onFailure(::onError)
        }
    }

    fun enterMelvoDex() {
        if (mutableState.value.isEntering) return
        mutableState.update { it.copy(isEntering = true) }
        viewModelScope.launch {
            lessonRepository.loadWeeklyQuiz(weeklyId)
                .onSuccess { quizInfo -> mutableState.update { it.copy(entered = quizInfo) } }
                .onFailure(::onError)
            mutableState.update { it.copy(isEntering = false) }
        }
    }

    /** The entry was opened: the loading screen took it. */
    fun onEntered() = mutableState.update { it.copy(entered = null) }

    private fun onError(error: Throwable) {
        Timber.d(error)
        mutableState.update { it.copy(error = error) }
    }
}
