/*
 * Runs one view-model action chosen by kind. Kind 0 clears the question image URI to an empty
 * string, kind 1 starts submitPost in viewModelScope, and any other kind hides the temporary error
 * dialog.
 */
package app.quiz.post

import androidx.lifecycle.viewModelScope
import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Function reference that runs one of QuizPostViewModel's actions, chosen by kind.
class QuizPostRef(
    private val model: QuizPostViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() = run()

    fun run() {
        when (kind) {
            0 -> model.mutableState.update { it.copy(questionImageUri = "") }
            // While a submit has isPostRequesting set, a repeat tap launches nothing.
            1 -> if (model.state.value.isPostRequesting.not()) {
                model.viewModelScope.launch { model.submitPost() }
            }
            else -> model.mutableState.update { it.copy(showTemporaryErrorDialog = false) }
        }
    }
}
