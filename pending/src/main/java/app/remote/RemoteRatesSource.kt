/*
 * Wraps each ShopRepository call in a Result and maps banners, package bundles, package info and
 * normal products to UI-side models. Cancellation is rethrown, and ApiException becomes a failure.
 * Each method is independent, so there is no shared state and no required call order.
 */
package app.remote

import app.api.ShopRepository
import app.data.RemoteSource
import app.error.ApiException
import app.model.AspectRatio
import network.model.NetworkSlideBanner
import app.solroro.ui.toSummaryModel
import app.profile.toUiModel
import app.ui.components2.toTransactionModel
import app.ui4.toFailure
import vote.detail.navigation.toDisplayModel
import java.util.concurrent.CancellationException

// Runs the block as a Result: cancellation is rethrown, API errors are mapped to failures.
private inline fun <T> safeRun(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (e: Throwable) {
    // Rethrowing keeps coroutine cancellation propagating instead of returning it as a failed
    // Result.
    if (e is CancellationException) throw e
    Result.failure(if (e is ApiException) e.toFailure() else e)
}

class RemoteRatesSource(private val api: ShopRepository) : RemoteSource {

    override suspend fun fetchRatios(container: List<NetworkSlideBanner>) = safeRun {
        // Every banner is given the fixed 8x3 aspect ratio, whatever the input.
        api.fetchBanners(container).map { it.toDisplayModel(AspectRatio.Ratio8x3) }
    }

    override suspend fun fetchAllRates() = safeRun {
        // The flag true marks recommended bundles and false marks normal ones. Although the normal
        // bundles are mapped second, they come first in the returned list.
        api.fetchPackageBundles().run {
            val recommendRates = recommendPackageBundles.map {
                it.toUiModel(true)
            }
            val normalRates = normalPackageBundles.map {
                it.toUiModel(false)
            }
            normalRates + recommendRates
        }
    }

    override suspend fun fetchByCode(productCode: String) = safeRun {
        api.fetchPackageInfo(productCode).toTransactionModel()
    }

    override suspend fun fetchHistory() = safeRun {
        // Only the products list of the response is used.
        api.fetchNormalProducts()
            .products.map { it.toSummaryModel() }
    }

}
