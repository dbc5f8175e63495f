/*
 * Loads remote package bundles on the injected dispatcher, resolves prices for all their store
 * product ids in one batch, and rebuilds each bundle with packages that carry formatted origin and
 * current prices. A failed remote fetch becomes a failed Result, while a failed price lookup only
 * leaves prices empty.
 */
package app.products

import app.error.ApiException
import app.event.ui.EventUiUtils
import app.model3.InAppStorePackage
import app.model3.InAppStorePackageBundle
import app.purchase.PriceInfo
import app.session2.PriceSource
import jr.ArtistInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

class ProductListFetcher(
    private val scope: CoroutineDispatcher,
    private val dataSource: ArtistInfo,
    private val priceSource: PriceSource,
) {
    suspend fun fetchProducts(): Result<List<InAppStorePackageBundle>> = try {
        Result.success(withContext(scope) {
            // getOrThrow turns a failed fetch into a thrown exception, which the catch below
            // converts back into Result.failure.
            val remoteBundles = dataSource.fetchAllRates().getOrThrow()

            // Ids are gathered in bundle-then-package order, and duplicates are kept.
            val storeProductIds = ArrayList<String>()
            for (b in remoteBundles) {
                for (p in b.packages) {
                    storeProductIds.add(p.storeProductId)
                }
            }
            // Products without a resolved price fall back to an empty price.
            val priceMap = priceSource.resolveAll(storeProductIds).getOrDefault(emptyMap())

            // Output keeps the remote bundle and package order; a package whose id has no entry in
            // the price map gets a default PriceInfo.
            remoteBundles.map { b ->
                InAppStorePackageBundle(
                    id = b.id,
                    title = b.title,
                    period = b.period,
                    packages = b.packages.map { p ->
                        val prices = priceMap[p.storeProductId] ?: PriceInfo()
                        InAppStorePackage(
                            id = p.id,
                            storeProductId = p.storeProductId,
                            imageUrl = p.imageUrl,
                            name = p.name,
                            description = p.description,
                            badge = p.badge,
                            originPrice = prices.originFormattedPrice,
                            price = prices.formattedPrice,
                            limit = p.limit,
                            notice = p.notice,
                            layout = p.layout,
                            hasInfo = p.hasInfo,
                            isSoldOut = p.isSoldOut
                        )
                    },
                    isRecommended = b.isRecommended
                )
            }
        })
    } catch (t: Throwable) {
        // Rethrowing cancellation keeps the coroutine cancelled instead of reporting it as an
        // ordinary failure.
        if (t is CancellationException) throw t
        Result.failure(if (t is ApiException) EventUiUtils.mapApiException(t) else t)
    }
}
