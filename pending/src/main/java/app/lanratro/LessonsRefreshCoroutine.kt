/*
 * Marks the school state refreshing, runs the slides, weekly quiz and loading tasks concurrently
 * in viewModelScope, and clears the flags once all three finish.
 */
package app.lanratro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.update

internal suspend inline fun lessonsRefresh(viewModel: SchoolViewModel) {
    viewModel.getMutableState().update { state -> state.copy(isRefreshing = true) }
    listOf(
        viewModel.viewModelScope.async { loadSlidesTask(viewModel) },
        viewModel.viewModelScope.async { loadWeeklyQuizTask(viewModel) },
        viewModel.viewModelScope.async { startLoadingCoroutine(viewModel) }).awaitAll()
    // isInit stays true until one full refresh has finished all three loads.
    viewModel.getMutableState().update { it.copy(isInit = false) }
    viewModel.getMutableState().update { it.copy(isRefreshing = false) }
}
