/*
 * Pages the user's item inquiries through the channel data source, with the cursor as the key and
 * no backward paging.
 */
package app.coroutine2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ChannelDataSource
import app.network.goods.NetworkGoodsMyInquiry
import errors.failureOf

/** One page of the user's item inquiries; the last one's cursor is the next key. */
class InquiryPagingSource(private val dataSource: ChannelDataSource) : PagingSource<String, NetworkGoodsMyInquiry>() {
    override fun getRefreshKey(state: PagingState<String, NetworkGoodsMyInquiry>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NetworkGoodsMyInquiry> = try {
        val page = dataSource.fetchMyInquiries(params.loadSize, params.key ?: "")
        // An empty page gives a null next key, which ends paging.
        LoadResult.Page(page, null, page.lastOrNull()?.cursor)
    } catch (ex: Throwable) {
        // If failureOf throws, the exception it throws becomes the error; otherwise the original
        // one is used.
        LoadResult.Error(runCatching { failureOf(ex) }.exceptionOrNull() ?: ex)
    }
}
