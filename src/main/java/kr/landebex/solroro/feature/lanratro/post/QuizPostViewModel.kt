/*
 * Keeps the question form in one StateFlow of UiState, changed only through update with copies. On
 * creation it loads the subjects and then the types in one coroutine. A failure of either is
 * logged and stored as the error without stopping the other call. submit reads the state once,
 * sends it to saveQuizSession, and then marks the form submitted or stores the error.
 */
package kr.landebex.solroro.feature.lanratro.post

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callelio.QuizCategory
import app.callelio.QuizTypeInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.QuizRepository
import timber.log.Timber

/**
 * A fan's question for the quizzes (lanratro_quiz_post): a subject and a type from the server, the
 * question, its choices and the correct one; the server checks it and keeps it for review.
 */
class QuizPostViewModel(private val repository: QuizRepository) : ViewModel() {
    data class UiState(
        val subjects: List<QuizCategory> = emptyList(),
        val types: List<QuizTypeInfo> = emptyList(),
        val subject: QuizCategory? = null,
        val title: String = "",
        val choices: List<String> = listOf("", "", "", ""),
        val correctChoice: Int = 0,
        val isSubmitted: Boolean = false,
        val error: Throwable? = null,
    )

    private val mutableState = MutableStateFlow(UiState())
    val state = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            repository.fetchQuizTopics().onSuccess { subjects -> mutableState.update { it.copy(subjects = subjects) } }.onFailure(::onError)
            // Runs only after the subjects call has finished, whichever way it ended, since both
            // calls run in sequence in one coroutine.
            repository.fetchQuizzes().onSuccess { types -> mutableState.update { it.copy(types = types) } }.onFailure(::onError)
        }
    }

    fun selectSubject(subject: QuizCategory) = mutableState.update { it.copy(subject = subject) }
    fun setTitle(title: String) = mutableState.update { it.copy(title = title) }
    /**
     * The list is copied before the write, so the new state never shares a list with the old one;
     * index must lie within the list's range.
     */
    fun setChoice(index: Int, text: String) = mutableState.update { it.copy(choices = it.choices.toMutableList().also { c -> c[index] = text }) }
    fun selectCorrectChoice(no: Int) = mutableState.update { it.copy(correctChoice = no) }

    fun submit() {
        // Read once before launching, so edits made while the request runs are not sent.
        val state = mutableState.value
        viewModelScope.launch {
            // Sends the picked subject's id and the first loaded type's id, each replaced by an
            // empty string when missing. The title is passed for both of the first two text
            // parameters.
            repository.saveQuizSession(
                state.subject?.id.orEmpty(), state.types.firstOrNull()?.id.orEmpty(), state.title, state.title, "",
                state.choices, emptyList(), state.correctChoice,
            )
                .onSuccess { mutableState.update { it.copy(isSubmitted = true, error = null) } }
                .onFailure(::onError)
        }
    }

    /**
     * Logs through Timber and keeps only the latest error in the state.
     */
    private fun onError(error: Throwable) {
        Timber.d(error)
        mutableState.update { it.copy(error = error) }
    }
}
