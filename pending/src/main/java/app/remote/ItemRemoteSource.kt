package app.remote

import app.api.AdViewModel
import app.data.repository.FavoriteRepository
import app.error.ApiException
import app.event.ui.toEventAction
import app.model3.NewsItemPreview
import app.ui.support.toListItem
import kotlinx.coroutines.CancellationException

/**
 * Same error contract as the other remote sources: cancellation is rethrown and ApiException goes
 * through toEventAction.
 */
class ItemRemoteSource(private val service: AdViewModel) : FavoriteRepository {

    override suspend fun removeItem(itemId: String): Result<Unit> {
        return try {
            // The result of the call is discarded. Success is reported as Unit once it returns
            // without throwing.
            service.claimCoupon(itemId)
            Result.success(Unit)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }

    override suspend fun fetchItems(couponId: String): Result<List<NewsItemPreview>> {
        return try {
            // Each returned element is mapped with toListItem, so an empty response gives an empty
            // list.
            Result.success(
                service.useCoupon(
                    couponId
                ).map { it.toListItem() }
            )
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            val es = if (error is ApiException) error.toEventAction() else error
            Result.failure(es)
        }
    }
}
