/*
 * Hands off from entry to quiz loading. It copies the entry info's categories into the loading
 * state, launches loadWeeklyQuiz with the ready QuizInfo, then navigates and dismisses Badge.
 */
package app.melvodex

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.viewmodel.MelvoDexLoadingUiState
import app.viewmodel.ResettableViewModel

private suspend fun WeeklyQuizStartCoroutine(
    loadViewModel: ResettableViewModel,
    viewModel: Badge,
    state: MelvoDexState,
    onNavigate: () -> Unit,
    uiState: State<MelvoDexEnterUiState>,
) {
    val weeklyId = viewModel.weeklyId;
    // Throws ClassCastException unless state is a ReadyState.
    val readyState = state as ReadyState;
    val quizInfo = readyState.info;

    val categories = (uiState.value as MelvoDexEnterUiState).info.categories;

    val stateFlow = loadViewModel.uiState;

    do {
        val value = stateFlow.value;
        val copy = (value as MelvoDexLoadingUiState).copy(categories = categories);
    } while (!stateFlow.compareAndSet(value, copy))

    // Runs in loadViewModel's own scope, so the load is not tied to Badge, which is dismissed
    // right after.
    loadViewModel.viewModelScope.launch {
        loadViewModel.loadWeeklyQuiz(weeklyId, quizInfo)
    }

    onNavigate();
    viewModel.dismiss()
}
