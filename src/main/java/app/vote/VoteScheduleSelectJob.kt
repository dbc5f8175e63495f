/*
 * Loads one schedule's detail and merges its HTML into the matching entry of the stored list. The
 * schedule-info loading flag is set before the fetch and cleared after it. Failures go to
 * handleError.
 */
package app.vote

import app.vote.model.VoteSchedule
import kotlinx.coroutines.flow.update

internal suspend fun VoteScheduleViewModel.selectVoteSchedule(scheduleId: String) {
    state.update { it.copy(isVoteScheduleInfoLoading = true) }

    val result = source.fetchSession(scheduleId)
    val throwableOrNull = result.exceptionOrNull()
    if (throwableOrNull != null) {
        VoteScheduleViewModel.handleError(this, throwableOrNull)
    }

    if (result.isSuccess) {
        val loaded = result.getOrNull() as VoteSchedule
        // Matching uses the loaded schedule's id, not scheduleId. Each match keeps its old id and
        // title and takes the new htmlData, and if nothing matches the list's contents stay the
        // same. Example: [a, b] with b loaded gives [a, b with the new HTML].
        state.update { current ->
            current.copy(
                schedules = current.schedules.map { old ->
                    if (old.id == loaded.id) {
                        VoteSchedule(
                            id = old.id,
                            title = old.title,
                            htmlData = loaded.htmlData,
                        )
                    } else {
                        old
                    }
                }
            )
        }
    }

    state.update { it.copy(isVoteScheduleInfoLoading = false) }
}
