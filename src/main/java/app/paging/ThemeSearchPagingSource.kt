/*
 * Pages artist search results straight from the network, filtered by the selected themes and a
 * keyword, with no local database. Each load sends the page's cursor and load size, the last
 * artist's cursor becomes the next key, and an empty page ends paging. Any error other than
 * cancellation becomes LoadResult.Error, with API errors converted by toUiError.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api2.ArtistApi
import app.api2.ContentApiService
import app.error.ApiError as ApiException
import app.event.ui.toUiError
import app.model.ArtistTheme
import network.community.model.NetworkArtist
import java.util.concurrent.CancellationException

class ThemeSearchPagingSource(
    private val api: ArtistApi,
    private val selectedThemes: List<ArtistTheme>,
    private val keyword: String
) : PagingSource<String, NetworkArtist>() {

    /**
     * Jumping is allowed, and because getRefreshKey gives null, any jump or refresh restarts from
     * the first page.
     */
    override val jumpingSupported = true

    /**
     * Refresh always restarts from the first page, since pages cannot be loaded backwards.
     */
    override fun getRefreshKey(state: PagingState<String, NetworkArtist>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, NetworkArtist> {
        try {
            // The cast requires the given ArtistApi to be a ContentApiService, and the theme ids
            // are copied into an ArrayList.
            val response =
                (api as ContentApiService).searchThemes(
                    themeIds = ArrayList(selectedThemes.map { it.id }),
                    searchText = keyword,
                    limit = params.loadSize,
                    cursor = params.key.orEmpty()
                )

            // An empty response yields a page with a null nextKey, which stops further appends.
            return if (response.isEmpty()) {
                LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            } else
                LoadResult.Page(
                    data = response,
                    prevKey = null,
                    nextKey = response.lastOrNull()?.cursor
                )
        } catch (error: Throwable) {
            if (error is CancellationException)
                throw error
            else
                return LoadResult.Error(
                    if (error is ApiException) error.toUiError() else error
                )
        }
    }
}
