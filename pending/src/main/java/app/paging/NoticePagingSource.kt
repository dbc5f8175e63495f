/*
 * Loads notices in forward-only pages keyed by a string cursor. Each load turns the category into
 * a notice type and asks the repository for up to loadSize notices after the cursor. It then wraps
 * the list, or the failure, as a LoadResult. The last notice's cursor becomes the next key, and an
 * empty page ends paging.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.error.ApiException
import error.catch
import filter.NoticeCategory
import java.util.concurrent.CancellationException
import notice.Notice
import notice.NoticeType
import repository.NoticeRepository

class NoticePagingSource(
    private val keyword: String,
    private val category: NoticeCategory,
    private val ids: ArrayList<String>,
    private val noticeRepository: NoticeRepository
) : PagingSource<String, Notice>() {
    /**
     * Returning null makes every refresh start again from the first page, where the key is null
     * and the cursor is empty.
     */
    override fun getRefreshKey(state: PagingState<String, Notice>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Notice> {
        val count = params.loadSize
        val cursor = params.key ?: ""
        return try {
            // Categories map to notice types in declaration order
            val type = when (category.ordinal) {
                0 -> NoticeType.All
                1 -> NoticeType.Guide
                2 -> NoticeType.Update
                3 -> NoticeType.Maintenance
                4 -> NoticeType.Event
                else -> throw NoWhenBranchMatchedException()
            }
            Result.success(noticeRepository.getNotices(ids, keyword, type, count, cursor))
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine stops, instead of the pager treating it as
            // a failed load.
            if (e is CancellationException) throw e
            // API errors are converted before being reported to the pager
            Result.failure(if (e is ApiException) e.catch() else e)
        }.fold(
            onSuccess = {
                if (it.isEmpty()) {
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                } else {
                    LoadResult.Page(
                        data = it,
                        prevKey = null,
                        nextKey = it.last().cursor
                    )
                }
            },
            onFailure = {
                LoadResult.Error(it)
            }
        )
    }
}
