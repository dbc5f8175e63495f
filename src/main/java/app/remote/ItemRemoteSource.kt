/*
 * Adapts AdViewModel calls to the FavoriteRepository contract with the same error handling as
 * CouponRemoteSource: cancellation is rethrown, ApiException is converted with toEventAction, and
 * other errors are returned as failures.
 */
package app.remote

import app.api.AdViewModel
import app.data.repository.FavoriteRepository
import app.error.ApiError as ApiException
import app.event.ui.toUiError as toEventAction
import network.model.NetworkUserReward as NewsItemPreview
import kotlinx.coroutines.CancellationException

class ItemRemoteSource(private val service: AdViewModel) : FavoriteRepository {

    override suspend fun removeItem(itemId: String): Result<Unit> {
        return try {
            // Calls claimCoupon with the given id and discards any return value, so the caller
            // learns only whether the call succeeded.
            service.claimCoupon(itemId)
            Result.success(Unit)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }

    override suspend fun fetchItems(couponId: String): Result<List<NewsItemPreview>> {
        // The list from useCoupon is returned as is, with no mapping.
        return try {
            Result.success(
                service.useCoupon(
                    couponId
                )
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }
}
