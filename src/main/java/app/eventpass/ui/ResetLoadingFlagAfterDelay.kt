/*
 * Sets the flag false, suspends for 200 ms, then sets it true. Cancellation during the delay
 * leaves it false.
 */
package app.eventpass.ui

import androidx.compose.runtime.MutableState
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.resetLoadingFlagAfterDelay(loading: MutableState<Boolean>) {
    loading.value = false
    delay(200.milliseconds)
    loading.value = true
}
