/*
 * Counts down to endTime by recomputing the remaining Duration and writing it into
 * entryRemainingTime about every 100 ms. When it reaches zero or below, it launches
 * FetchInfoCoroutine in the view model scope.
 */
package app.melvodex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

// 입장 가능 시각까지 100ms마다 남은 시간을 갱신한 뒤 정보를 다시 불러온다.
internal suspend fun CountdownCoroutine(
    endTime: Instant,
    viewModel: Badge,
) {
    do {
        val now = Clock.System.now()

        val remaining = endTime - now
        val stateFlow = viewModel.mutableUiState;

        // The loop retries until compareAndSet wins, so a concurrent state write is not lost. For
        // example, an endTime 250 ms away publishes about 250, 150, 50 and then -50 ms before the
        // loop stops.
        do {
            val value = stateFlow.value;
            val copy = (value as MelvoDexEnterUiState).copy(entryRemainingTime = remaining)
        } while (!stateFlow.compareAndSet(value, copy));

        delay(100.milliseconds)
    } while (remaining > Duration.ZERO)

    viewModel.viewModelScope.launch {
        FetchInfoCoroutine(viewModel)
    }
}
