/*
 * Creates or deletes an alarm for a content id through the view model's repository, with a
 * notification-setting flag in the shared UI state around the call. Each state change is a
 * compare-and-set retry loop on stateFlow, so an update made elsewhere in between is read again,
 * not overwritten. The flag is set before the request and cleared after it, whether the returned
 * result failed or not. A failure is logged and, unless it is a CancellationException, appended to
 * the error list.
 */
package app.punch

import java.util.concurrent.CancellationException
import timber.log.Timber

suspend fun requestPunchProjects(
    viewModel: ProjectListViewModel,
    isCreate: Boolean,
    contentId: String,
) {
    // If another writer changes the value between the read and compareAndSet, the set fails and
    // the loop re-reads and retries.
    while (true) {
        val state = viewModel.stateFlow.value
        if (viewModel.stateFlow.compareAndSet(
                state,
                state.copy(
                    isNotificationSetting = true,
                    selectedArtist = state.selectedArtist,
                    errors = state.errors,
                ),
            )
        ) {
            break
        }
    }

    val appContext = viewModel.repository
    val result =
        if (isCreate) {
            appContext.createAlarm(contentId)
        } else {
            appContext.deleteAlarm(contentId)
        }

    result.exceptionOrNull()?.let { error ->
        Timber.e(error)
        if (error !is CancellationException) {
            while (true) {
                val state = viewModel.stateFlow.value
                // Errors accumulate: each failure adds one entry, and repeated failures are kept
                // as separate entries.
                val newErrors = state.errors + error
                if (viewModel.stateFlow.compareAndSet(
                        state,
                        state.copy(errors = newErrors),
                    )
                ) {
                    break
                }
            }
        }
    }

    // This clear also runs after a recorded failure, so the flag never stays set once a Result is
    // returned.
    while (true) {
        val state = viewModel.stateFlow.value
        if (viewModel.stateFlow.compareAndSet(
                state,
                state.copy(
                    isNotificationSetting = false,
                    errors = state.errors,
                    selectedArtist = state.selectedArtist,
                ),
            )
        ) {
            break
        }
    }
}
