/*
 * Pages through notices matching a keyword within one channel, moving forward only. Both the
 * keyword and the channel are fixed when the source is built. Each load turns the channel into a
 * SessionViewModel category and fetches loadSize notices after the cursor. It maps them to
 * DrariVik and uses the last item's cursor as the next key.
 */
package app.coroutine2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.goods.Channel
import app.goods.DrariVik
import app.network.goods.SessionViewModel
import app.ui4.toCategoryType
import app.util.translateError
import notices.NoticeRepository

/**
 * 키워드 검색 공지사항 한 페이지 데이터의 정보를 담음.
 */
class KeywordPagingSource(
    private val dataSource: NoticeRepository,
    private val keyword: String,
    private val category: Channel
) : PagingSource<String, DrariVik>() {

    /**
     * A null refresh key means every refresh reloads from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, DrariVik>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, DrariVik> {

        val cursor = params.key ?: ""
        val loadSize = params.loadSize
        return try {
            // This local val shadows the category property. After this line, category means the
            // SessionViewModel value sent to the repository. The when is exhaustive, so a new
            // Channel value must be mapped here.
            val category = when (category) {
                Channel.ALL -> SessionViewModel.ALL
                Channel.GUIDE -> SessionViewModel.GUIDE
                Channel.EVENT -> SessionViewModel.EVENT
                Channel.ETC -> SessionViewModel.ETC
            }
            // keyword is passed unchanged. For the first page, cursor is the empty string built
            // from a null key.
            val nextPage = dataSource.fetchNotices(keyword, category, loadSize, cursor)
                .map {
                    DrariVik(
                        id = it.id.toString(),
                        category = it.category.toCategoryType(),
                        title = it.title,
                        publishTime = it.publishTime,
                        cursor = it.cursor
                    )
                }
            // Example: if a page of 20 items ends with cursor c20, the next load gets key c20. An
            // empty page ends paging with a null nextKey.
            LoadResult.Page(nextPage, null, nextPage.lastOrNull()?.cursor)
        } catch (ex: Throwable) {
            // translateError가 던진 예외를 에러 결과로 사용
            val error = try {
                // Either the value translateError returns or the exception it throws becomes the
                // error result.
                translateError(ex)
            } catch (translated: Throwable) {
                translated
            }
            LoadResult.Error(error)
        }
    }
}
