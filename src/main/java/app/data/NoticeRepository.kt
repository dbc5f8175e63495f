/*
 * Builds paged notice flows over the program's notices source. Each page request sends the theme
 * ids, the keyword and the category along with a cursor, and the answer is turned into app notices
 * that carry their theme's thumbnail.
 */
package app.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data3.NoticesRepository
import app.model.ArtistTheme
import app.model2.Notice
import app.model2.NoticeCategory
import app.ui.toNoticeType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import network2.NoticeCategory as NetworkNoticeCategory

/**
 * The other version's notices (app.flow.ops.NoticesViewModel): a category's notices for the user's artist themes, page by page
 * from the last notice's cursor, over the program's notices source (GET notices); each notice carries its theme's image.
 */
class NoticeRepository(private val network: NoticesRepository) {

    /**
     * Each call builds a new Pager, so each call returns an independent flow with a page size of
     * 15.
     */
    fun createSearchUiState(keyword: String = "", category: NoticeCategory, items: List<ArtistTheme>): Flow<PagingData<Notice>> =
        Pager(PagingConfig(pageSize = 15)) { NoticePagingSource(keyword, category, items) }.flow

    private inner class NoticePagingSource(
        private val keyword: String,
        private val category: NoticeCategory,
        private val themes: List<ArtistTheme>,
    ) : PagingSource<String, Notice>() {
        /**
         * With a null refresh key, a refresh always starts again from the first page.
         */
        override fun getRefreshKey(state: PagingState<String, Notice>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, Notice> = try {
            // The thumbnails are keyed by the theme id string, and each notice looks up its own
            // themeId as a string, falling back through orEmpty when the theme is missing.
            val images = themes.associate { it.id to it.thumbnailUrl }
            // Theme ids that don't parse as Long are left out of the request.
            val themeIds = ArrayList(themes.mapNotNull { it.id.toLongOrNull() })
            // The category is matched to the network enum by name; a name the network enum lacks
            // makes valueOf throw, and that surfaces below as a LoadResult.Error.
            val page = network.fetchNoticesList(themeIds, keyword, NetworkNoticeCategory.valueOf(category.name), params.loadSize, params.key ?: "")
                .map { Notice(it.category.toNoticeType(), it.id, it.publishTime, it.title, it.cursor, it.themeId, images[it.themeId.toString()].orEmpty()) }
            LoadResult.Page(page, null, page.lastOrNull()?.cursor)
        } catch (e: Exception) {
            // Cancellation is rethrown so that paging can stop the load, rather than having it
            // reported as a failed page.
            if (e is CancellationException) throw e
            LoadResult.Error(e)
        }
    }
}
