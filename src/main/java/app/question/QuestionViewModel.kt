/*
 * Keeps the whole question form in one immutable UiState, and each change replaces it through
 * state.update and copy. Subjects and quiz types load once at creation. Choosing a quiz type
 * rebuilds the answer lists, so it has to come before answers are edited. onPostClick sends a
 * snapshot of the form only when isPostEnabled holds, and isLoading blocks repeat posts.
 */
package app.question

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callelio.Images2Answer
import app.callelio.Images4Answer
import app.callelio.ImageQuestion
import app.callelio.OXAnswer
import app.callelio.QuizCategory
import app.callelio.QuizTypeInfo
import contract.QuizContract
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * A fan's quiz question (LanraTroQuizScreen): the subjects and quiz types from the server, the form as the chosen
 * type asks (title, question, its image, the answers' texts or images, the correct one), then the post; the server
 * keeps it for review. Errors wait in [UiState.errors] until the screen has handed each on.
 */
class QuestionViewModel(private val repository: QuizContract) : ViewModel() {
    data class UiState(
        val categories: List<QuizCategory> = emptyList(),
        val selectedCategory: QuizCategory? = null,
        val quizTypeInfos: List<QuizTypeInfo> = emptyList(),
        val selectedQuizTypeInfo: QuizTypeInfo? = null,
        val title: String = "",
        val questionText: String = "",
        val questionImageUri: String = "",
        val answerTexts: List<String> = emptyList(),
        val answerImageUris: List<String> = emptyList(),
        val selectedAnswerIndex: Int? = null,
        val isLoading: Boolean = false,
        val isPostCompleted: Boolean? = null,
        val errors: List<Throwable> = emptyList(),
    ) {
        /** The sheet's answers: their numbers. */
        val answers: List<String> get() = answerTexts.indices.map { "${it + 1}" }

        /**
         * Needs a type, a category, a non-blank title and question, a chosen answer, and no post
         * already running. An image question also needs its image. Image answer types need every
         * answer image, and other types need every answer text non-blank. For example, an OX type
         * starts with the texts O and X, so only the other fields decide.
         */
        val isPostEnabled: Boolean get() {
            val type = selectedQuizTypeInfo ?: return false
            val imageAnswers = type.answerType is Images2Answer || type.answerType is Images4Answer
            return selectedCategory != null && title.isNotBlank() && questionText.isNotBlank() && selectedAnswerIndex != null && !isLoading &&
                (type.questionType !is ImageQuestion || questionImageUri.isNotEmpty()) &&
                (if (imageAnswers) answerImageUris.all { it.isNotEmpty() } else answerTexts.all { it.isNotBlank() })
        }
    }

    private val state = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = state.asStateFlow()
    /**
     * Exposes the fixed 200-character question limit as a read-only flow.
     */
    val questionMaxLength: StateFlow<Int> = MutableStateFlow(QUESTION_MAX_LENGTH)

    init {
        // Both loads run one after the other in one coroutine. If the topic fetch fails, its error
        // is recorded and the type fetch still runs.
        viewModelScope.launch {
            repository.fetchQuizTopics().onSuccess { categories -> state.update { it.copy(categories = categories) } }.onFailure(::onError)
            repository.fetchQuizzes().onSuccess { types -> state.update { it.copy(quizTypeInfos = types) } }.onFailure(::onError)
        }
    }

    fun onCategorySelect(category: QuizCategory) = state.update { it.copy(selectedCategory = category) }

    /** A new type starts its answers anew: O and X, or two or four empty answers. */
    fun onQuizTypeInfoSelect(info: QuizTypeInfo) = state.update {
        // OX answers get the fixed texts O and X, two-image types get two blanks, and every other
        // answer type gets four blanks.
        val answers = when (info.answerType) {
            is OXAnswer -> listOf("O", "X")
            is Images2Answer -> List(2) { "" }
            else -> List(4) { "" }
        }
        // Image URIs get one blank per answer, and the question image and chosen answer are
        // cleared, so nothing from the previous type carries over.
        it.copy(selectedQuizTypeInfo = info, questionImageUri = "", answerTexts = answers, answerImageUris = answers.map { "" }, selectedAnswerIndex = null)
    }

    fun onAnswerSelect(index: Int) = state.update { it.copy(selectedAnswerIndex = index) }
    fun onTitleChange(title: String) = state.update { it.copy(title = title) }
    fun onQuestionTextChange(text: String) = state.update { it.copy(questionText = text) }
    fun onQuestionImagePicked(uri: Uri) = state.update { it.copy(questionImageUri = uri.toString()) }
    fun onQuestionImageRemoveClick() = state.update { it.copy(questionImageUri = "") }
    /**
     * Index-based edits keep the list's size, and an index outside the list changes nothing.
     */
    fun onAnswerTextChange(index: Int, text: String) = state.update { it.copy(answerTexts = it.answerTexts.mapIndexed { i, v -> if (i == index) text else v }) }
    fun onAnswerImagePicked(index: Int, uri: Uri) = state.update { it.copy(answerImageUris = it.answerImageUris.mapIndexed { i, v -> if (i == index) uri.toString() else v }) }
    fun onAnswerImageRemoveClick(index: Int) = state.update { it.copy(answerImageUris = it.answerImageUris.mapIndexed { i, v -> if (i == index) "" else v }) }
    /**
     * Removes the first error equal to the given one, so the other waiting errors stay.
     */
    fun onErrorConsumed(error: Throwable) = state.update { it.copy(errors = it.errors - error) }

    fun onPostClick() {
        val form = state.value
        // The guard checks the snapshot taken above, and its null checks cover the forced unwraps
        // below.
        if (!form.isPostEnabled) return
        // Setting isLoading makes isPostEnabled false, so a second tap during the post returns
        // early.
        state.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // The form snapshot is sent, not the live state. The answer index is sent one-based,
            // so the second answer (index 1) is sent as 2.
            repository.saveQuizSession(
                form.selectedCategory!!.id, form.selectedQuizTypeInfo!!.id, form.title, form.questionText, form.questionImageUri,
                form.answerTexts, form.answerImageUris, form.selectedAnswerIndex!! + 1,
            )
                .onSuccess { state.update { it.copy(isLoading = false, isPostCompleted = true) } }
                .onFailure { error -> state.update { it.copy(isLoading = false) }; onError(error) }
        }
    }

    /**
     * Errors are appended, so several can wait at once until each is consumed.
     */
    private fun onError(error: Throwable) = state.update { it.copy(errors = it.errors + error) }

    private companion object {
        const val QUESTION_MAX_LENGTH = 200
    }
}
