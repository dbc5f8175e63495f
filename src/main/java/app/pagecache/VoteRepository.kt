package app.pagecache

import app.vote.model.VoteSchedule
import network.api.VoteStore

/**
 * The vote schedules over the vote endpoints (VoteStore), written from its callers
 * (VoteScheduleViewModel's refresh and select jobs and this folder's continuations).
 * A failed call comes back as a failed Result.
 */
class VoteRepository(private val store: VoteStore) {

    /** Every schedule, its body not yet loaded. */
    suspend fun fetchDefaults(): Result<List<VoteSchedule>> = runCatching {
        store.getSchedules().map { VoteSchedule(it.scheduleId.toString(), it.title, "") }
    }

    /** One schedule with its body. */
    suspend fun fetchSession(scheduleId: String): Result<VoteSchedule> = runCatching {
        store.getSchedule(scheduleId).let { VoteSchedule(it.id.toString(), it.title, it.htmlData) }
    }
}
