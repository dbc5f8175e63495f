/*
 * Pages replies for a timestamp from RepliesRepository, hiding reported ones while still moving
 * the cursor past them. Paging runs forward only from an empty cursor, and cancellation is
 * rethrown instead of becoming a load error.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import app.lordedex.RepliesRepository
import errors.failureOf
import network.NetworkQualaNiaComment as Reply

class FilteredPagingSource(
    private val dataSource: RepliesRepository,
    private val timestamp: Long,
) : PagingSource<String, Reply>() {
    /**
     * With no refresh key, a refresh always reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Reply>): String? =
        null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Reply> {
        val pageSize = params.loadSize
        val nextKey = params.key ?: ""

        return try {
            val fetched =
                (
                        dataSource.listRepliesByPage(
                            timestamp,
                            pageSize,
                            nextKey
                        ))
            // For example, 10 fetched replies with 3 reported yield 7 shown, and nextKey is still
            // the tenth reply's cursor.
            val response = fetched.filter { !it.isReported }

            // Paging ends only when the fetch itself is empty; a page whose replies were all
            // reported still moves on to the next page.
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
            // Rethrowing keeps coroutine cancellation from being reported to Paging as a failed
            // load.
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
