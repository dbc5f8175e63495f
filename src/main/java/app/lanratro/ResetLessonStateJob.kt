/*
 * Reloads the lesson text through loadLessonText while isRefreshing is set, clearing the flag once
 * that call returns.
 */
package app.lanratro

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.lanratro.main.LessonViewModel

class ResetLessonStateJob(private val viewModel: LessonViewModel) {

    suspend fun run() {
        viewModel.mutableState.update { it.copy(isRefreshing = true) }

        viewModel.loadLessonText()

        viewModel.mutableState.update { it.copy(isRefreshing = false) }
    }
}
