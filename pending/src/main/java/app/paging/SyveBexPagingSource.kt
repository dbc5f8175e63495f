package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.error.ApiException
import currency.CurrencyLogTab
import syvebex.SyveBex
import syvebex.SyveBexType
import error.catch
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import repository.SyveBexRepository
import settings.TimeZoneRepository

/**
 * Pages forward through one month of currency logs for the selected tab.
 */
class SyveBexPagingSource(
    private val syveBexRepository: SyveBexRepository,
    private val timeZoneRepository: TimeZoneRepository,
    private val yearMonthDateTime: Instant,
    private val tab: CurrencyLogTab
) : PagingSource<String, SyveBex>() {
    override fun getRefreshKey(state: PagingState<String, SyveBex>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SyveBex> {
        val count = params.loadSize
        val cursor = params.key ?: ""
        return try {
            // The time zone is read on each load, so month bounds follow the current setting.
            val timeZone = timeZoneRepository.timeZone().first()
            // Logs are requested for the whole month that contains yearMonthDateTime
            val date = yearMonthDateTime.toLocalDateTime(timeZone).date
            // Midnight on the first day of the month, in that zone.
            val from = LocalDate(date.year, date.monthNumber, 1).atStartOfDayIn(timeZone)
            // Only tab ordinals 0 and 1 are mapped; any other throws, and the catch below turns
            // that into LoadResult.Error.
            val type = when (tab.ordinal) {
                0 -> SyveBexType.Get
                1 -> SyveBexType.Use
                else -> throw NoWhenBranchMatchedException()
            }
            // This is one calendar month in the zone, e.g. a mid-month instant spans midnight on
            // the 1st to midnight on the 1st of the next month.
            val to = from.plus(1L, DateTimeUnit.MONTH, timeZone)
            Result.success(syveBexRepository.getCurrencyLogs(type, from, to, count, cursor))
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // API errors are converted before being reported to the pager
            Result.failure(if (e is ApiException) e.catch() else e)
        }.fold(
            onSuccess = {
                if (it.isEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    // The last log's cursor continues paging; prevKey stays null.
                    LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = it.last().cursor
                    )
                }
            },
            onFailure = {
                LoadResult.Error(it)
            }
        )
    }
}
