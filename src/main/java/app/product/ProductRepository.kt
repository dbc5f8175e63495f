/*
 * Loads promotion info for an ID from the remote API on the given dispatcher, then looks up store
 * details for the promoted products and copies each product with its formatted price. Errors come
 * back as a failed Result, with API errors mapped first.
 */
package app.product

import app.error.ApiError as ApiException
import app.event.ui.toUiError as toDomainError
import app.model3.PromotionInfo
import app.model.InAppProductPrice as PurchaseDetail
import app.remote.RemoteAccountService
import actions.BillingRepository as SessionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 원격 API와 가격 정보 소스를 조합해 프로모션 상품 정보를 만드는 저장소.
 */
class ProductRepository(
    private val scope: CoroutineDispatcher,
    private val api: RemoteAccountService,
    private val priceSource: SessionRepository,
) {
    /**
     * ID에 해당하는 정보를 원격에서 가져와 상품마다 표시용 가격 정보를 채워 반환합니다.
     * 실패는 실패한 [Result]로 돌려주고, 취소는 그대로 다시 던집니다.
     */
    suspend fun fetchProduct(productId: String): Result<PromotionInfo> =
        try {
            Result.success(
                withContext(scope) {
                    // getOrThrow turns a failed API result into an exception, which the catch
                    // below wraps.
                    val promotionInfo = api.getUserInfo(productId).getOrThrow()
                    // A failed price lookup falls back to an empty map, so the promotion still
                    // loads; unmatched products take a default PurchaseDetail's formattedPrice.
                    val priceMap = priceSource.productDetailsMap(ArrayList(promotionInfo.promotionProducts.map { it.storeProductId })).getOrElse { emptyMap() }

                    promotionInfo.copy(
                        promotionProducts =
                            promotionInfo.promotionProducts.map { product ->
                                product.copy(formattedPrice = (priceMap[product.storeProductId] ?: PurchaseDetail()).formattedPrice)
                            },
                    )
                },
            )
        } catch (e: Throwable) {
            // Rethrown so that catching Throwable does not swallow coroutine cancellation into a
            // failed Result.
            if (e is CancellationException) throw e
            Result.failure(if (e is ApiException) e.toDomainError() else e)
        }
}
