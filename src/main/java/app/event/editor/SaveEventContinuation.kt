/*
 * Turns the project's alarm on or off through the repository, with isNotificationSetting raised
 * while the request runs. On success only the isNotificationOn flag inside the current schedule
 * state is rewritten, and turning it on also starts the two-second badge in the given scope. A
 * failure only appends to errors and leaves the schedule as it was.
 */
package app.event.editor

import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.Waiting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun saveEventContinuation(viewModel: EventEditorViewModel, publish: Boolean, scope: CoroutineScope) {
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isNotificationSetting = true)
            if (viewModel.state.compareAndSet(previous, next)) break
        }

        val eventId = viewModel.eventId
        // true calls createAlarm and false calls deleteAlarm, and both results share the handlers
        // below.
        when (publish) {
            true -> viewModel.repository.createAlarm(eventId)
            false -> viewModel.repository.deleteAlarm(eventId)
        }
            .onFailure { EventEditorViewModel.reportError(viewModel, it) }
            .onSuccess {
                while (true) {
                    val previous = viewModel.state.value
                    // Only the published flag of the current schedule changes.
                    val nextState = when (val state = previous.state) {
                        // EmptyDateRange carries no notification flag, so the schedule stays
                        // unchanged.
                        EmptyDateRange -> state
                        is InProgress -> InProgress(
                            endDateTime = state.endDateTime,
                            isNotificationOn = publish,
                            isSoldOut = state.isSoldOut,
                        )

                        is Waiting -> Waiting(
                            startDateTime = state.startDateTime,
                            subscriberCount = state.subscriberCount,
                            isNotificationOn = publish,
                        )
                    }
                    // For example, Waiting with subscriberCount 12 and isNotificationOn false,
                    // saved with publish true, becomes Waiting with the same start time, count 12
                    // and isNotificationOn true.
                    val next = previous.copy(
                        state = nextState,
                    )
                    if (viewModel.state.compareAndSet(previous, next)) break
                }
                if (publish) {
                    // This is launched in the given scope so isNotificationSetting is cleared at once instead
                    // of after the two-second indicator.
                    scope.launch {
                        resetStatusContinuation(viewModel)
                    }
                }
            }

        // This runs after both success and failure, so a failed save still clears isNotificationSetting.
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isNotificationSetting = false)
            if (viewModel.state.compareAndSet(previous, next)) break
        }
}
