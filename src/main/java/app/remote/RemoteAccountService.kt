/*
 * Exposes PromotionService as an AccountDataSource. getUserInfo loads one promotion and maps it
 * with toCommunityInfo, and getAccountList maps each of a user's products to a PromotionCoupon.
 * Both run inside a local resultOf that returns failures as Result values and rethrows
 * cancellation.
 */
package app.remote

import app.api.PromotionService
import app.error.ApiError as ApiException
import app.model3.PromotionCoupon
import app.screen.compose.toCommunityInfo
import domain.AccountDataSource
import app.event.ui.toUiError as toDomainError
import java.util.concurrent.CancellationException

class RemoteAccountService(
    private val service: PromotionService
) : AccountDataSource {

    override suspend fun getUserInfo(id: String) = resultOf {
        service.getPromotion(id).toCommunityInfo()
    }

    override suspend fun getAccountList(userId: String): Result<List<PromotionCoupon>> = resultOf {
        service.getUserProducts(userId).map {
            // The promotion's id is stored in its string form.
            PromotionCoupon(it.id.toString(), it.name, it.payTime, it.code)
        }
    }
}

// Like runCatching, but lets cancellation through and maps API errors.
private inline fun <T> resultOf(block: () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        // Through the import aliases, this check matches app.error.ApiError and the mapping calls
        // toUiError.
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }
