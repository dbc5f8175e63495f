/*
 * Pages items from one of three sources picked by kind, passing a string cursor and taking the
 * next key from the last item's cursor. Paging runs forward only, since no previous key is ever
 * given and no refresh key is offered. Failures other than cancellation become error results, with
 * ApiError mapped to a UI error first.
 */
package quiz.paging

import renmenix.flow.ZenviRexNetworkDataSourceImpl
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.InquiryRepository
import app.api.UserApi
import app.error.ApiError
import app.event.ui.toUiError
import app.network.model.NetworkUserExpLog
import network2.NetworkInquiry
import java.util.concurrent.CancellationException

internal class MultiSourceSearch(
    private val delegate: Any,
    private val kind: Int
) : PagingSource<String, Any>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val limit  = params.loadSize
        // A null key on the first load is passed to the source as the empty cursor.
        val cursor = params.key ?: ""

        return try {
            val items: List<Any> = when (kind) {
                0    -> (delegate as InquiryRepository).fetchPagedList(limit, cursor)
                1    -> (delegate as UserApi).getExpLogs(limit, cursor)
                else -> (delegate as ZenviRexNetworkDataSourceImpl).fetchInquiries(limit, cursor)
            }
            if (items.isEmpty())
                LoadResult.Page(emptyList(), null, null)
            else {
                val last = items.last()
                // This cast must match the fetch branch: kind 1 yields NetworkUserExpLog, while
                // kind 0 and every other kind are read as NetworkInquiry.
                val nextCursor = when (kind) {
                    1    -> (last as NetworkUserExpLog).cursor
                    else -> (last as NetworkInquiry).cursor
                }
                LoadResult.Page(items, null, nextCursor)
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not turned into a load error.
            throw e
        } catch (e: Throwable) {
            LoadResult.Error(if (e is ApiError) e.toUiError() else e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, Any>): String? = null
}
