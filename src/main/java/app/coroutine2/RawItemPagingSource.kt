/*
 * Loads ERC entries page by page in one direction. Each load fetches loadSize entries after the
 * cursor from ChannelDataSource and maps them with toUiModel. The last entry's cursor becomes the
 * next key. Errors are returned rather than thrown.
 */
package app.coroutine2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ChannelDataSource
import app.goods.GoodsMyERC
import app.ui5.toUiModel
import errors.failureOf

/**
 * 내 ERC 목록 한 페이지 데이터의 정보를 담음.
 */
class RawItemPagingSource(
    private val dataSource: ChannelDataSource
) : PagingSource<String, GoodsMyERC>() {

    /**
     * A null key sends every refresh back to the first page.
     */
    override fun getRefreshKey(state: PagingState<String, GoodsMyERC>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, GoodsMyERC> {

        val cursor = params.key ?: ""
        val loadSize = params.loadSize
        return try {
            val nextPage = dataSource.fetchMyERCs(loadSize, cursor)
                .map { it.toUiModel() }
            // prevKey is null, so only forward loads happen. An empty page ends the list.
            LoadResult.Page(nextPage, null, nextPage.lastOrNull()?.cursor)
        } catch (ex: Throwable) {
            // translateError가 던진 예외를 에러 결과로 사용
            val error = try {
                // Whichever Throwable failureOf yields, by return or by throw, is reported as the
                // error.
                failureOf(ex)
            } catch (translated: Throwable) {
                translated
            }
            LoadResult.Error(error)
        }
    }
}
