/*
 * Pages through order entries in forward order. Each load fetches loadSize entries after the
 * cursor from ChannelDataSource and maps them with toGoodsMyOrder. It passes on the last entry's
 * cursor as the next key and turns failures into error results.
 */
package app.coroutine2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ChannelDataSource
import app.goods.GoodsMyOrder
import app.mapper.toGoodsMyOrder
import errors.failureOf as translateError

/**
 * 내 주문 한 페이지 데이터의 정보를 담음.
 */
class ListPagingSource(
    private val dataSource: ChannelDataSource
) : PagingSource<String, GoodsMyOrder>() {

    /**
     * With a null refresh key, a refresh always reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, GoodsMyOrder>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, GoodsMyOrder> {

        val cursor = params.key ?: ""
        val loadSize = params.loadSize
        return try {
            val nextPage = dataSource.fetchMyOrders(loadSize, cursor)
                .map { it.toGoodsMyOrder() }
            // Example: an empty list yields nextKey null, and paging ends. A list ending at cursor
            // k makes k the next key.
            LoadResult.Page(nextPage, null, nextPage.lastOrNull()?.cursor)
        } catch (ex: Throwable) {
            // translateError가 던진 예외를 에러 결과로 사용
            val error = try {
                // A throwable that failureOf returns or throws becomes the LoadResult.Error.
                translateError(ex)
            } catch (translated: Throwable) {
                translated
            }
            LoadResult.Error(error)
        }
    }
}
