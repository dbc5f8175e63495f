/*
 * Builds a fresh RangePagingSource over the repository's repliesDataSource, bounded by the start
 * and end values, on each invocation.
 */
package ads3

import androidx.paging.PagingSource
import app.brasator.NetworkComment
import app.loader.RangePagingSource

class SessionFactory(
    val source: OpenNoticesRepository,
    val start: Long,
    val end: Long,
) : () -> PagingSource<Long, NetworkComment> {
    override fun invoke(): PagingSource<Long, NetworkComment> = RangePagingSource(
        source.repliesDataSource, start, end)
}
