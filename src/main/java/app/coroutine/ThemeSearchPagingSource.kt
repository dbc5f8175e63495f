package app.coroutine

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.data3.CelebsRepository
import app.model.ArtistTheme
import errors.failureOf
import network2.Celeb

internal class ThemeSearchPagingSource(
    private val dataSource: CelebsRepository,
    private val selectedThemes: List<ArtistTheme>,
    private val allThemes: Boolean,
    private val keyword: String
) : PagingSource<String, Celeb>() {
    override fun getRefreshKey(state: PagingState<String, Celeb>): String? {
        // The refresh key is the cursor of the item nearest the anchor. It is null when there is
        // no anchor or no item, so the refresh restarts from the first page.
        return state.anchorPosition?.let { state.closestItemToPosition(it)?.cursor }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Celeb> {
        var lastPagedCursor: String? = null
        return runCatching {
            val loadSize = params.loadSize
            val loadKey = params.key
            // A theme id that does not parse as an Int becomes -1 instead of being dropped, so the
            // list keeps one entry per selected theme.
            val themes = selectedThemes.map { it.id.toIntOrNull() ?: -1 }
            // Matching summaries are only fetched for the first page of a theme-filtered search.
            val first = if (loadKey != null || allThemes) {
                emptyList()
            } else {
                dataSource.getCelebSummaries(ArrayList(themes))
                    .filter { it.name.lowercase().contains(keyword.lowercase()) }
            }
            val second = dataSource.getCelebs(
                themes,
                keyword,
                loadSize,
                loadKey ?: ""
            )
            // Summaries go after the paged results. On a first page with matches, the last item
            // comes from `first`, so nextKey is taken from the last paged result instead.
            lastPagedCursor = second.lastOrNull()?.cursor
            second + first
        }.recoverCatching {
            // A failure from either repository call goes through translateError. Whatever it
            // throws becomes the LoadResult.Error below.
            failureOf(it)
        }.fold(
            onSuccess = { response ->
                if (response.isEmpty()) {
                    // An empty response gives nextKey null, which stops further appends.
                    LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
                } else {
                    LoadResult.Page(
                        data = response,
                        prevKey = null, // Only paging forward.
                        nextKey = lastPagedCursor
                    )
                }
            },
            onFailure = { LoadResult.Error(it) }
        )
    }
}
