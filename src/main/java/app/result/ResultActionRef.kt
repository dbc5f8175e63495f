package app.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.lanratro.result.MelvoDexResultViewModel
import kr.landebex.solroro.feature.lanratro.result.LessonResultViewModel

/**
 * kind fixes the receiver type: 0 needs a MelvoDexResultViewModel, any other value a
 * LessonResultViewModel; a mismatch throws ClassCastException at the cast.
 */
internal class ResultActionRef(
    private val receiver: ViewModel,
    private val kind: Int
) {

    fun runAction() {
        when (kind) {
            0 -> {
                (receiver as MelvoDexResultViewModel).uiState.update { currentState ->
                    currentState.copy(showTemporaryErrorDialog = false)
                }
            }

            // Needs a loaded report; with no rewards the exit is enabled directly, otherwise the
            // rewards step is enabled instead.
            1 -> {
                (receiver as LessonResultViewModel).uiState.update { uiState ->
                    if (uiState.report!!.rewards.isEmpty()) uiState.copy(
                        enabledExit = true
                    ) else uiState.copy(enabledRewards = true)
                }
            }

            // Kind 2 (the reward dialog's shown task) is not handled here.
            2 -> throw IllegalArgumentException("kind $kind")

            else -> {
                (receiver as LessonResultViewModel).uiState.update { currentState ->
                    currentState.copy(showTemporaryErrorDialog = false)
                }
            }
        }
    }
}
