/*
 * Immutable screen state that the loading jobs replace by copying. It keeps separate flags for the
 * list fetch and for loading a single schedule's detail.
 */
package app.vote

import app.vote.model.VoteSchedule

data class VoteSchedulesUiState(
    val isVoteSchedulesLoading: Boolean,
    val schedules: List<VoteSchedule>,
    val selectedScheduleId: String?,
    val isVoteScheduleInfoLoading: Boolean,
    val errors: List<Any?>,
)
