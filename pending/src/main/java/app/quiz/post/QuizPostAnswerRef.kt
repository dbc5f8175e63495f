/*
 * Applies an answer edit to the view model's state by index: kind 0 replaces the answer text at
 * that index, and any other kind stores the picked image's URI as a string there. Each edit copies
 * the state through mutableState.update, with only that one list element swapped.
 */
package app.quiz.post

import android.net.Uri
import kr.landebex.solroro.feature.lanratro.post.QuizPostViewModel
import kotlinx.coroutines.flow.update

// Function reference for the answer edits of QuizPostViewModel, chosen by kind.
class QuizPostAnswerRef(
    private val model: QuizPostViewModel,
    val kind: Int,
) : (Int, Any) -> Unit {
    override fun invoke(index: Int, value: Any) {
        when (kind) {
            0 -> {
                // A value of the wrong type fails this cast with ClassCastException. An index
                // outside the list matches no element in mapIndexed, so the list stays unchanged.
                val text = value as String
                model.mutableState.update { state ->
                    state.copy(
                        answerTexts = state.answerTexts.mapIndexed { i, old -> if (i == index) text else old },
                    )
                }
            }
            else -> {
                val uri = value as Uri
                model.mutableState.update { state ->
                    state.copy(
                        answerImageUris = state.answerImageUris.mapIndexed { i, old ->
                            if (i == index) uri.toString() else old
                        },
                    )
                }
            }
        }
    }
}
