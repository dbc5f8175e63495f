/*
 * Builds one rank entry per day for the last N days, using the time zone derived from the
 * configured page type. Each day starts with a placeholder rank of Int.MAX_VALUE. A fetched rank
 * replaces the placeholder when its local date in that zone matches the day. Errors are returned
 * as a failed Result.
 */
package app.remote

import app.api.BatchApi
import app.api.CelebApi
import app.api.CelebSource as ZoneApi
import kotlinx.datetime.toLocalDateTime
import app.error.ApiError as ApiException
import app.event.ui.toUiError as toEventAction
import app.model3.ArtistRank
import kotlinx.datetime.Clock
import kotlinx.datetime.todayIn
import app.util.toTimeZone
import java.util.concurrent.CancellationException
import app.ui2.AppConfig
import jr.ZoneRepository
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus

class ZoneLoader(
    private val api: ZoneApi,
    private val cache: BatchApi,
    private val settings: AppConfig
) : ZoneRepository {

    override suspend fun loadTimeZones(days: Int, key: String?): Result<List<ArtistRank>> =
        try {
            val country = settings.pageTypeFlow.first()
            // If there is no page type, or no zone can be derived from it, the result is an empty
            // success and no request is made.
            val zone = country?.toTimeZone() ?: return Result.success(emptyList<ArtistRank>())
            val today = Clock.System.todayIn(zone)

            val requested = mutableListOf<ArtistRank>()
            // The loop counts down so the dates run from oldest to today. For example, days = 3
            // gives today-2, today-1 and today, and days of 0 or less gives an empty list.
            for (offset in days - 1 downTo 0) {
                val date = today.plus(-offset.toLong(), DateTimeUnit.DAY)
                requested.add(ArtistRank(date, zone, Int.MAX_VALUE))
            }

            val ranks = (api as CelebApi).fetchRanks(limit = days, celebId = key.orEmpty())

            // If two fetched ranks fall on the same local date, associateBy keeps the last one.
            val byDate = ranks.associateBy { it.dateTime.toLocalDateTime(zone).date }

            return Result.success(requested.map { r ->
                val fetched = byDate[r.date]
                if (fetched == null) r else ArtistRank(r.date, r.serverTimeZone, fetched.rank)
            })
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            val failure = (e as? ApiException)?.toEventAction() ?: e
            Result.failure(failure)
        }
}
