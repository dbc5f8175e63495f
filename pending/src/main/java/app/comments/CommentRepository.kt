/*
 * Loads share detail for a query on the given dispatcher and fills in store prices for its
 * passport products and mission reward products. Prices are resolved in one batch and joined by
 * product id, and any product without a resolved price gets a default ProductDetails price. Every
 * failure is returned as Result.failure except cancellation, which is rethrown.
 */
package app.comments

import app.billing.ProductDetails
import app.error.ApiException
import app.errormap.mapApi
import app.model3.PasstivalDetailInfo
import app.remote.ShareRepository
import app.session2.SessionRepository
import app.translation.DefaultTextTranslator
import app.translation.TextTranslator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * source and resolver are cast to concrete types inside the try, so another implementation gives a
 * ClassCastException that comes back as a failure.
 */
class CommentRepository(
    val dispatcher: CoroutineDispatcher,
    val source: SessionRepository,
    val resolver: TextTranslator,
) {
    suspend fun loadComments(query: String): Result<PasstivalDetailInfo> {
        return try {
            Result.success(
                withContext(dispatcher) {
                    val dto = (source as ShareRepository).getShareDetail(query).getOrThrow()
                    val productIds = dto.passportProducts
                        .map { it.storeProductId }
                        .filter { it.length > 0 }
                    val prices = (resolver as DefaultTextTranslator)
                        .resolveAll(productIds)
                        .getOrDefault(emptyMap())
                    // Keyed by product id, and associateBy keeps the last entry when ids repeat.
                    val detailsById = dto.passportProducts.associateBy(
                        { it.id },
                        { prices[it.storeProductId] ?: ProductDetails() },
                    )
                    val products = dto.passportProducts.map { product ->
                        val details = detailsById[product.id] ?: ProductDetails()
                        product.copy(price = details.price)
                    }
                    val missions = dto.missions.map { mission ->
                        val rewards = mission.rewards.map { reward ->
                            val product = reward.product
                            // A reward whose product id is not among passportProducts gets the
                            // default price.
                            val details = detailsById[product.id] ?: ProductDetails()
                            reward.copy(product = product.copy(price = details.price))
                        }
                        mission.copy(rewards = rewards)
                    }
                    dto.copy(passportProducts = products, missions = missions)
                }
            )
        } catch (error: Throwable) {
            // Cancellation is rethrown so the caller's coroutine stops instead of receiving a
            // failed Result.
            if (error is CancellationException) throw error
            // ApiException is translated through mapApi; any other error is returned unchanged.
            Result.failure(if (error is ApiException) mapApi(error) else error)
        }
    }
}
