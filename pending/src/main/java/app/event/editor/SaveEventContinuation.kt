package app.event.editor

import app.punch2.PunchProjectDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * publish picks refresh or refreshQuietly and, after success, becomes the schedule's published
 * flag.
 */
suspend fun saveEventContinuation(viewModel: EventEditorViewModel, publish: Boolean, scope: CoroutineScope) {
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isSaving = true)
            if (viewModel.state.compareAndSet(previous, next)) break
        }

        val eventId = viewModel.eventId
        when (publish) {
            true -> viewModel.repository.refresh(eventId)
            false -> viewModel.repository.refreshQuietly(eventId)
        }
            .onFailure { EventEditorViewModel.reportError(viewModel, it) }
            .onSuccess {
                while (true) {
                    val previous = viewModel.state.value
                    // Only the published flag of the current schedule changes.
                    val nextState = when (val state = previous.state) {
                        // EmptyDateRange has no published flag, so it is kept unchanged.
                        PunchProjectDetailState.EmptyDateRange -> state
                        is PunchProjectDetailState.InProgress -> PunchProjectDetailState.InProgress(
                            endDateTime = state.endDateTime,
                            isPublished = publish,
                            isSoldOut = state.isSoldOut,
                        )

                        is PunchProjectDetailState.Waiting -> PunchProjectDetailState.Waiting(
                            startDateTime = state.startDateTime,
                            isOpenNotificationEnabled = state.isOpenNotificationEnabled,
                            isPublished = publish,
                        )
                    }
                    val next = previous.copy(
                        state = nextState,
                    )
                    // Only state is replaced, so changes other coroutines make to other fields
                    // survive the retry.
                    if (viewModel.state.compareAndSet(previous, next)) break
                }
                if (publish) {
                    // This is launched in the given scope so isSaving is cleared at once instead
                    // of after the two-second indicator.
                    scope.launch {
                        resetStatusContinuation(viewModel)
                    }
                }
            }

        // This runs after both success and failure, so a failed save still clears isSaving.
        while (true) {
            val previous = viewModel.state.value
            val next = previous.copy(isSaving = false)
            if (viewModel.state.compareAndSet(previous, next)) break
        }
}
