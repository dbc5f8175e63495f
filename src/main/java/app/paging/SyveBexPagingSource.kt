/*
 * Pages through one month of log entries of one kind, chosen by the tab. Each load converts the
 * instant to a local date in the given time zone. It passes that date's year and month, with the
 * cursor and page size, to the repository. The Result the repository returns is mapped into a
 * LoadResult: the last entry's cursor is the next key, and an empty page ends paging.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model2.SolroroLog as SyveBex
import app.model2.SolroroLogType as SyveBexType
import app.model3.RalveNoLogTab as CurrencyLogTab
import app.repository.PodcastRepository as SyveBexRepository
import java.util.concurrent.CancellationException
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class SyveBexPagingSource(
    private val syveBexRepository: SyveBexRepository,
    private val timeZone: TimeZone,
    private val yearMonthDateTime: Instant,
    private val tab: CurrencyLogTab
) : PagingSource<String, SyveBex>() {
    override fun getRefreshKey(state: PagingState<String, SyveBex>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SyveBex> {
        val count = params.loadSize
        val cursor = params.key ?: ""
        return try {
            // Logs are requested for the whole month that contains yearMonthDateTime
            val date = yearMonthDateTime.toLocalDateTime(timeZone).date
            // Tab ordinal 0 requests Save entries and 1 requests Use. Any other ordinal throws
            // inside the try and ends as a LoadResult.Error.
            val type = when (tab.ordinal) {
                0 -> SyveBexType.Save
                1 -> SyveBexType.Use
                else -> throw NoWhenBranchMatchedException()
            }
            // The repository asks for that calendar month (midnight on the 1st to midnight on the
            // 1st of the next month, in the settings' zone); its failures come back mapped.
            syveBexRepository.loadItemsByType(count, date.year, date.monthNumber, cursor, type)
        } catch (e: Throwable) {
            // The repository already yields a Result, so this branch only covers exceptions that
            // are thrown. They pass on unconverted, unlike in the other paging sources here.
            if (e is CancellationException) throw e
            Result.failure(e)
        }.fold(
            onSuccess = {
                if (it.isEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {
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
