/*
 * Loads inquiry items for the Paging library one forward page at a time. Each load asks
 * ChannelDataSource for loadSize items after a string cursor and maps each item to GoodsMyInquiry.
 * The last item's cursor becomes the next key. Any failure is returned as an error result rather
 * than thrown.
 */
package app.coroutine2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data.ChannelDataSource
import app.goods.GoodsMyInquiry
import app.goods.MyInquiryState
import app.network.goods.InquiryState
import app.util.translateError

/**
 * 내 문의 목록 한 페이지 데이터의 정보를 담음.
 */
class ItemPagingSource(
    private val dataSource: ChannelDataSource
) : PagingSource<String, GoodsMyInquiry>() {

    /**
     * Returning null makes every refresh start again from the first page, not near the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, GoodsMyInquiry>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, GoodsMyInquiry> {

        // A null key, on the first load or after a refresh, is sent as an empty cursor.
        val cursor = params.key ?: ""
        val loadSize = params.loadSize
        return try {
            val nextPage = dataSource.fetchMyInquiries(loadSize, cursor)
                .map {
                    GoodsMyInquiry(
                        id = it.id.toString(),
                        title = it.title,
                        image = it.image,
                        inquiryState = it.state.let {
                            // The when has no else branch, so adding a value to InquiryState stops
                            // this from compiling until it is mapped here.
                            when (it) {
                                InquiryState.WAITING -> MyInquiryState.WAITING
                                InquiryState.COMPLETE -> MyInquiryState.COMPLETE
                            }
                        },
                        createTime = it.createTime,
                        cursor = it.cursor
                    )
                }
            // prevKey is null, so no earlier pages are ever requested. An empty page gives a null
            // nextKey, which ends the list.
            LoadResult.Page(nextPage, null, nextPage.lastOrNull()?.cursor)
        } catch (ex: Throwable) {
            // translateError가 던진 예외를 에러 결과로 사용
            val error = try {
                // Whether translateError returns a Throwable or throws one, that Throwable goes
                // into LoadResult.Error.
                translateError(ex)
            } catch (translated: Throwable) {
                translated
            }
            LoadResult.Error(error)
        }
    }
}
