/*
 * Sets visibleFlag to true after 300 ms, but only if the current ui state has received currencies;
 * with an empty list it returns at once and leaves the flag unchanged.
 */
package app.eventpass.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import app.galnenor.eventpass.EventPassUiState

class DelayedVisibilityCoroutine(
    val visibleFlag: MutableState<Boolean>,
    val viewState: State<EventPassUiState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read once before the delay, so changes during the wait do not affect the outcome;
        // cancelling during the delay leaves the flag unset.
        val hasPasses = !viewState.value.receivedCurrencies.isEmpty()
        if (hasPasses) {
            delay(300.milliseconds)
            visibleFlag.value = true
        }
    }
}
