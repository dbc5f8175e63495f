/*
 * Loads channel info for weeklyId and passes any failure to handleError. On success it stores the
 * info in the UI state, and when entry is Unavailable with a Retry reason it also starts
 * CountdownCoroutine, which calls this function again once the wait ends.
 */
package app.melvodex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.school.Retry
import school.Unavailable

internal suspend fun FetchInfoCoroutine(
    viewModel: Badge,
) {
    val result = viewModel.repository.getChannel(viewModel.weeklyId);

    val exception = result.exceptionOrNull();

    exception?.let { viewModel.handleError(it) };

    if (result.isSuccess) {
        val info = result.getOrThrow();

        // 입장이 막혀 있고 재시도 시각이 있으면 카운트다운을 시작한다.
        val entryState = info.entryState;
        if (entryState is Unavailable) {
            val reason = entryState.reason;
            if (reason is Retry) {
                // The countdown runs on viewModel.dispatcher in its own coroutine, so the state
                // write below does not wait for it.
                viewModel.viewModelScope.launch(viewModel.dispatcher) {
                    CountdownCoroutine(reason.retryAt, viewModel)
                }
            }
        }

        val stateFlow = viewModel.mutableUiState;

        do {
            val value = stateFlow.value;
            val copy = (value as MelvoDexEnterUiState).copy(info = info);
        } while (!stateFlow.compareAndSet(value, copy))
    }
}
