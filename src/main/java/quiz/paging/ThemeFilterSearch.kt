/*
 * Pages artists that match a keyword within the selected themes. On the first page, unless showAll
 * is set, it also appends the main celebrities of those themes whose names contain the keyword,
 * ignoring case. The next key comes only from the searched results, and there is never a previous
 * key. Errors other than cancellation become error results.
 */
package quiz.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.BatchApi
import app.api.CelebSource
import app.error.ApiError
import app.event.ui.toUiError
import app.model.ArtistTheme
import network.model.NetworkArtist
import java.util.concurrent.CancellationException

internal class ThemeFilterSearch(
    private val repository: CelebSource,
    private val remoteSource: BatchApi,
    private val selectedThemes: List<ArtistTheme>,
    private val showAll: Boolean,
    private val keyword: String
) : PagingSource<String, NetworkArtist>() {
    override suspend fun load(params: LoadParams<String>): LoadResult<String, NetworkArtist> {
        val limit         = params.loadSize
        val currentCursor = params.key

        return try {
            val themeIds   = ArrayList(selectedThemes.map { it.id })
            // Main items are only merged into the first page unless everything is shown
            val mainItems  = if (currentCursor == null && !showAll) {
                remoteSource.fetchMainCelebs(themeIds)
                    .filter { it.name.lowercase().contains(keyword.lowercase()) }
            } else emptyList()

            val searched   = repository.searchThemes(themeIds, keyword, limit, currentCursor)
            // Main items come after the searched ones, so the last element of a page may be a main
            // item with no relevant cursor.
            val all        = searched + mainItems

            if (all.isEmpty())
                LoadResult.Page(emptyList(), null, null)
            else
                LoadResult.Page(all, null, searched.lastOrNull()?.cursor)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LoadResult.Error(if (e is ApiError) e.toUiError() else e)
        }
    }

    /**
     * The cursor of the item closest to the anchor becomes the refresh key. It is null when there
     * is no anchor or no such item.
     */
    override fun getRefreshKey(state: PagingState<String, NetworkArtist>): String? =
        state.anchorPosition?.let { state.closestItemToPosition(it)?.cursor }
}
