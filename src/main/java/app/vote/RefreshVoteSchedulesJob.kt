/*
 * Reloads the schedule list. It sets the list loading flag, fetches defaults from the source,
 * sends any failure to handleError, stores the list on success, and then clears the flag whether
 * the result succeeded or failed.
 */
package app.vote

import app.vote.model.VoteSchedule
import kotlinx.coroutines.flow.update

internal suspend fun VoteScheduleViewModel.refreshVoteSchedules() {
    state.update { it.copy(isVoteSchedulesLoading = true) }

    val result = source.fetchDefaults()
    val throwableOrNull = result.exceptionOrNull()
    if (throwableOrNull != null) {
        VoteScheduleViewModel.handleError(this, throwableOrNull)
    }

    if (result.isSuccess) {
        @Suppress("UNCHECKED_CAST")
        val loaded = result.getOrNull() as List<VoteSchedule>
        state.update { it.copy(schedules = loaded) }
    }

    state.update { it.copy(isVoteSchedulesLoading = false) }
}
