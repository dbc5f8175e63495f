/*
 * Pages notice replies between startTime and endTime from NoticesRepliesRepository, dropping
 * reported ones but keying the next page on the last fetched reply's cursor. Paging runs forward
 * only and the first page uses an empty cursor. Every refresh restarts there, since getRefreshKey
 * returns null.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import app.lordedex.NoticesRepliesRepository
import errors.failureOf
import network.NetworkQualaNiaComment as Reply

class RangePagingSource(
    private val dataSource: NoticesRepliesRepository,
    private val startTime: Long,
    private val endTime: Long,
) : PagingSource<String, Reply>() {
    override fun getRefreshKey(state: PagingState<String, Reply>): String? =
        null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Reply> {
        val pageSize = params.loadSize
        val nextKey = params.key ?: ""

        return try {
            val fetched =
                dataSource.listNotices(
                    startTime,
                    endTime,
                    pageSize,
                    nextKey,
                )
            // A page made only of reported items arrives empty yet keeps a non-null nextKey, so
            // appending can continue.
            val response = fetched.filter { !it.isReported }
            // Only an empty fetch ends paging; a page whose items were all reported still
            // continues from the last fetched cursor.
            if (fetched.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    nextKey = null,
                    prevKey = null,
                )
            } else {
                LoadResult.Page(
                    data = response,
                    nextKey =
                        fetched.last().cursor,
                    prevKey = null,
                )
            }
        } catch (e: Throwable) {
            // Cancellation propagates; only other failures become LoadResult.Error.
            if (e is CancellationException) throw e
            // translateError always throws; what it throws becomes the load error
            val error =
                try {
                    // Whether failureOf returns a Throwable or throws one, that Throwable becomes
                    // the error.
                    failureOf(e)
                } catch (translated: Throwable) {
                    translated
                }
            LoadResult.Error(error)
        }
    }
}
