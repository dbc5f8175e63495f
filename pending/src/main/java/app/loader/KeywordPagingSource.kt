/*
 * Pages ads that match a keyword since a given time and groups them two per list item, keyed by
 * the cursor of the last ad fetched. Paging runs forward only: prevKey is always null, and a null
 * key becomes an empty cursor for the first page.
 */
package app.loader

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.galnenor.model.Ad
import app.lordedex.AdsRepository

class KeywordPagingSource(
    private val dataSource: AdsRepository,
    private val sinceTime: Long,
    private val keyword: String,
) : PagingSource<String, List<Ad>>() {
    /**
     * Refresh restarts from the cursor of the last ad in the item nearest the anchor, the same
     * kind of key that load returns as nextKey.
     */
    override fun getRefreshKey(state: PagingState<String, List<Ad>>): String? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.lastOrNull()?.cursor
        }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, List<Ad>> {
        val pageSize = params.loadSize
        val nextKey = params.key ?: ""

        return try {
            val response =
                dataSource
                    .searchAds(
                        sinceTime = sinceTime,
                        isFeedCalling = false,
                        cursor = nextKey,
                        pageSize = pageSize,
                        keyword = keyword,
                    ).map {
                        Ad(
                            it.cursor,
                            it.replyCount,
                            it.timestamp,
                            it.isNew,
                        )
                    }
            // An empty fetch returns a null nextKey and ends paging.
            if (response.isEmpty()) {
                LoadResult.Page(
                    data = emptyList(),
                    nextKey = null,
                    prevKey = null,
                )
            } else {
                // loadSize counts ads, not items. For example, 5 ads chunk into [a1,a2], [a3,a4],
                // [a5], and the fifth ad's cursor becomes nextKey.
                LoadResult.Page(
                    // Each page item holds two ads
                    data = response.chunked(2),
                    nextKey =
                        response.lastOrNull()?.cursor,
                    prevKey = null,
                )
            }
        } catch (e: Throwable) {
            // translateError always throws; what it throws becomes the load error
            val error =
                try {
                    e.translateError()
                } catch (translated: Throwable) {
                    translated
                }
            LoadResult.Error(error)
        }
    }
}
