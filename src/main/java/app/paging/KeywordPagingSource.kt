/*
 * Pages search results or news lists from one of three remote sources as string-keyed Paging 3
 * pages. Type code 0 searches community posts, 3 searches friends, and any other code, in practice
 * 2, loads news lists. runLoad turns thrown failures into a Result, and toLoadResult maps that
 * Result to an error or to a forward-only page keyed by the last item's cursor.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.FavoriteApi
import app.api.FriendsApi
import app.api2.CommunityApi2
import app.error.ApiError as ApiException
import app.event.ui.toUiError
import app.model3.NewsType
import network2.NetworkNewsType
import java.util.concurrent.CancellationException

/**
 * Each public constructor fixes a type code for load: 0 community posts, 1 coupons, 2 favorites, 3
 * friends, 4 orders. (Loaded: kind 0, the community search, and kind 3, the user search; any other kind loads the news lists, as kind 2.)
 */
class KeywordPagingSource private constructor(
    // Selects which backing source and argument pair this instance pages over.
    private val type: Int,
    private val source: Any,
    private val argument: Any,
) : PagingSource<String, Any>() {

    /**
     * Source and argument are swapped here: source holds the NewsType and argument holds the
     * FavoriteApi.
     */
    constructor(newsType: NewsType, favoriteApi: FavoriteApi) : this(2, newsType, favoriteApi)

    constructor(friendsApi: FriendsApi, keyword: String) : this(3, friendsApi, keyword)

    constructor(communityApi: CommunityApi2, keyword: String) : this(0, communityApi, keyword)

    /**
     * Null sends every refresh back to the first page.
     */
    override fun getRefreshKey(state: PagingState<String, Any>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Any> {
        val loadSize = params.loadSize
        val key = params.key
        // Every API in this class receives an empty string in place of a null first-page key.
        if (type == 0) return toLoadResult(
            runLoad { (source as CommunityApi2).searchPosts(argument as String, loadSize, key ?: "") }
        ) { it.cursor }
        if (type == 3) return toLoadResult(
            runLoad { (source as FriendsApi).searchFriends(argument as String, loadSize, key ?: "") }
        ) { it.cursor }
        return toLoadResult(
            runLoad {
                val favoriteApi = argument as FavoriteApi
                // Podo reads favorites, while PodoIn and Normal fetch items of the matching
                // network type.
                when (source as NewsType) {
                    NewsType.Podo -> favoriteApi.fetchFavorites(loadSize, key ?: "")
                    NewsType.PodoIn -> favoriteApi.fetchItemsByType(NetworkNewsType.PodoIn, loadSize, key ?: "")
                    NewsType.Normal -> favoriteApi.fetchItemsByType(NetworkNewsType.Normal, loadSize, key ?: "")
                }
            }
        ) { it.cursor }
    }

    // Runs a page request, rethrowing cancellation and converting API failures.
    private suspend fun <T> runLoad(block: suspend () -> List<T>): Result<List<T>> =
        try {
            Result.success(block())
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            // ApiError, imported as ApiException, is replaced by its toUiError() result; other
            // throwables pass through unchanged.
            Result.failure(if (e is ApiException) e.toUiError() else e)
        }

    private fun <T : Any> toLoadResult(
        result: Result<List<T>>,
        cursorOf: (T) -> String?,
    ): LoadResult<String, Any> {
        // Because errors return first, getOrThrow below cannot throw.
        val error = result.exceptionOrNull()
        if (error != null) return LoadResult.Error(error)
        val data = result.getOrThrow()
        // An empty page sets nextKey to null, so Paging stops appending.
        return if (data.isEmpty()) {
            LoadResult.Page(
                data = emptyList(),
                prevKey = null,
                nextKey = null,
                itemsBefore = Int.MIN_VALUE,
                itemsAfter = Int.MIN_VALUE
            )
        } else {
            // nextKey is the last item's cursor, which Paging sends back as params.key on the next
            // append; Int.MIN_VALUE marks the item counts as unknown.
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = data.lastOrNull()?.let(cursorOf),
                itemsBefore = Int.MIN_VALUE,
                itemsAfter = Int.MIN_VALUE
            )
        }
    }
}
