/*
 * Adapts FavoriteSource calls to the CouponRepository contract, mapping list responses with
 * toNewsItem and building NewsDetail from detail responses. Each method turns a thrown error into
 * Result.failure: ApiException is converted by toEventAction, and any other error is passed
 * through as is.
 */
package app.remote

import app.api.FavoriteSource
import mapper.toNewsItem
import app.data.repository.CouponRepository
import app.error.ApiError as ApiException
import app.event.ui.toUiError as toEventAction
import app.model2.News as NewsComment
import app.model3.NewsContentType
import app.model3.NewsDetail
import network2.NetworkNewsType
import kotlinx.coroutines.CancellationException

class CouponRemoteSource(private val service: FavoriteSource) : CouponRepository {

    override suspend fun fetchCoupons(size: Int): Result<List<NewsComment>> {
        return try {
            Result.success(service.fetchFavorites(size, "").map(::toNewsItem))
        } catch (error: Throwable) {
            // Cancellation is rethrown rather than wrapped, so a cancelled coroutine stops instead
            // of reporting a failed result.
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }

    override suspend fun fetchPage(itemId: String): Result<NewsDetail> {
        return try {
            val detail = service.fetchItemDetail(itemId)
            // A linkType of exactly 1 selects Url content; every other value, including ones not
            // otherwise handled, is treated as Html.
            Result.success(
                NewsDetail(
                    detail.id.toString(),
                    if (detail.linkType == 1) NewsContentType.Url else NewsContentType.Html,
                    detail.content,
                    detail.link,
                    detail.title
                )
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }

    /**
     * Same flow as fetchCoupons, but asks the service only for items of type
     * NetworkNewsType.PodoIn.
     */
    override suspend fun fetchPodoCoupons(size: Int): Result<List<NewsComment>> {
        return try {
            Result.success(
                service.fetchItemsByType(NetworkNewsType.PodoIn, size, "")
                    .map(::toNewsItem)
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }
}
