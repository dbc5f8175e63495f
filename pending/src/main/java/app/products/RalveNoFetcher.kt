/*
 * Loads remote products on the injected dispatcher, resolves all their store prices in one batch,
 * and returns them as InAppStoreProduct values carrying the formatted price. A failed remote fetch
 * yields a failed Result, with an ApiException mapped through EventUiUtils first; a failed price
 * lookup only leaves prices empty, and cancellation is rethrown.
 */
package app.products

import app.error.ApiException
import app.event.ui.EventUiUtils
import app.model3.InAppStoreProduct
import app.purchase.PriceInfo
import app.session2.PriceSource
import jr.ArtistInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class RalveNoFetcher(
    private val scope: CoroutineDispatcher,
    private val dataSource: ArtistInfo,
    private val priceSource: PriceSource,
) {
    suspend fun fetchAppCurrencies(): Result<List<InAppStoreProduct>> = try {
        Result.success(withContext(scope) {
            val remoteProducts = dataSource.fetchHistory().getOrThrow()

            // One id per product in remote order; duplicates are not removed.
            val storeProductIds = remoteProducts.map { p ->
                p.storeProductId
            }
            // Products without a resolved price fall back to an empty price.
            val priceMap = priceSource.resolveAll(storeProductIds).getOrDefault(emptyMap())

            // A product missing from the price map gets a default PriceInfo instead of failing the
            // call.
            remoteProducts.map { p ->
                val prices = priceMap[p.storeProductId] ?: PriceInfo()

                InAppStoreProduct(
                    id = p.id,
                    storeProductId = p.storeProductId,
                    imageUrl = p.imageUrl,
                    name = p.name,
                    badge = p.badge,
                    bonusPercentage = p.bonusPercentage,
                    appCurrencies = p.appCurrencies,
                    bonusAppCurrencies = p.bonusAppCurrencies,
                    price = prices.formattedPrice
                )
            }
        })
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        Result.failure(if (t is ApiException) EventUiUtils.mapApiException(t) else t)
    }

}
