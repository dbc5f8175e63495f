/*
 * Loads goods one forward page at a time for Paging. Each load fetches loadSize items after the
 * cursor from GoodsRepository, converts them with toGoods, and uses the last cursor as the next
 * key. Failures come back as error results.
 */
package app.coroutine2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.converter.toGoods
import app.goods.Goods
import app.shop.GoodsRepository
import errors.failureOf as translateError

/**
 * 상품 리스트 한페이지 데이터 로딩 정보를 담음
 */
class GalleryPagingSource(private val dataSource: GoodsRepository) : PagingSource<String, Goods>() {

    /**
     * A null key restarts a refresh at the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Goods>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Goods> {

        return try {
            // Reading the key inside try means nothing in this load escapes as an exception.
            val cursor = params.key ?: ""
            val loadSize = params.loadSize
            val nextPage = dataSource.fetchGoodsPage(loadSize, cursor)
                .map { it.toGoods() }
            // No previous key exists. An empty page gives a null next key and stops further loads.
            LoadResult.Page(nextPage, null, nextPage.lastOrNull()?.cursor)
        } catch (ex: Throwable) {
            // translateError가 던진 예외를 에러 결과로 사용
            val error = try {
                // failureOf, imported here as translateError, may return or throw. Both results
                // are wrapped.
                translateError(ex)
            } catch (translated: Throwable) {
                translated
            }
            LoadResult.Error(error)
        }
    }
}
