/*
 * Sets showNotificationBadge, waits two seconds and clears it, suspending its caller the whole
 * time, which is why the save starts it in a separate launch.
 */
package app.event.editor

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

// Shows the saved indicator for a short time.
suspend fun resetStatusContinuation(viewModel: EventEditorViewModel) {
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(showNotificationBadge = true)
            if (viewModel.state.compareAndSet(previous, next)) break
        }
        delay(2.seconds)
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(showNotificationBadge = false)
            if (viewModel.state.compareAndSet(previous, next)) break
        }
}
