/*
 * After the question state reports a submission, shows the localized completion toast and then
 * runs onSubmitted. When submitted is false it does nothing.
 */
package app.question

import android.content.Context
import androidx.compose.runtime.State
import app.community.screen.CommunityComposables
import kr.landebex.solroro.R

class SubmitToastLambda(
    private val context: Context,
    private val onSubmitted: () -> Unit,
    private val stateFlow: State<Any>
) {
    suspend fun submitToast() {
        val current = stateFlow.value as QuestionUiState
        if (current.submitted) {
            val message = context.getString(R.string.lanratro_question_submit_complete_toast)
            CommunityComposables.showToast(context, message)
            // Runs only after the toast has been requested.
            onSubmitted()
        }
    }
}
