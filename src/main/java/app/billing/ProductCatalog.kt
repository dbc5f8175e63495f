/*
 * Builds the in-app currency catalog by loading store items, looking up store prices for every
 * product and package ID, and rebuilding each item with its price attached. Packages also get a
 * second price scaled up by their bonus percentage. All work runs on the injected dispatcher
 * inside runCatching, and any thrown error is passed to failureOf.
 */
package app.billing

import actions.BillingRepository
import app.model.InAppProductPrice
import app.model2.InAppStoreItems
import app.model2.InAppStorePackage
import app.model2.InAppStoreProduct
import app.repository.InAppStoreRepository
import errors.failureOf
import java.util.Currency
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductCatalog(
    dispatcher: CoroutineDispatcher,
    private val billingService: InAppStoreRepository,
    private val billingRepository: BillingRepository
) {
    private val dispatcher: CoroutineDispatcher = dispatcher

    /** 로컬 재화 상품 목록 조회 */
    suspend fun loadProducts(): Result<InAppStoreItems> {
        return runCatching {
            withContext(dispatcher) {
                val purchases: InAppStoreItems = billingService.loadPurchases().getOrThrow()

                // Each entry must be the matching concrete type, or the cast throws inside
                // runCatching. Package IDs follow product IDs in this list.
                val productIds: List<String> = purchases.products.map { (it as InAppStoreProduct).productId } + purchases.packages.map { (it as InAppStorePackage).productId }

                // A failed price lookup becomes an empty map, so every item then gets the default
                // InAppProductPrice instead of failing the load.
                val priceByProductId: Map<String, InAppProductPrice> = billingRepository.productDetailsMap(ArrayList(productIds))
                    .getOrElse { mapOf() }

                InAppStoreItems(
                    purchases.packages.map {
                        it as InAppStorePackage
                        val price: InAppProductPrice = priceByProductId[it.productId] ?: InAppProductPrice()

                        // For example, a bonusPercentage of 20 gives 1.2, so a price of 1,990,000
                        // micros becomes 2,388,000.
                        val bonusRate: Double = 1 + it.bonusPercentage / 100.0

                        val bonusCurrencyCode: String = price.currencyCode
                        val bonusAmountMicros: Long = (price.amountMicros * bonusRate).toLong()

                        val bonusFormatter: String = runCatching {
                            // Integer division drops the fraction, so 2,388,000 micros shows as
                            // the symbol followed by 2. An unknown currency code makes getInstance
                            // throw, and the label becomes empty.
                            Currency.getInstance(bonusCurrencyCode).getSymbol() + bonusAmountMicros / 1000000L
                        }.getOrElse { "" }

                        val bonusPrice: InAppProductPrice = InAppProductPrice(bonusFormatter, bonusCurrencyCode, bonusAmountMicros)

                        // The store price goes first and the bonus-scaled price second (originPrice).
                        InAppStorePackage(
                            it.id, it.imageUrl, it.badge, it.bonusPercentage, it.productId, price, bonusPrice,
                            it.name, it.label, it.limitType, it.limitCount, it.subLabel,
                        )
                    },
                    purchases.products.map {
                        // Products are rebuilt only to attach the looked-up price and get no bonus
                        // price.
                        it as InAppStoreProduct
                        InAppStoreProduct(
                            it.id, it.badge, it.bonusPercentage, it.imageUrl, it.currencies, it.bonusCurrencies,
                            priceByProductId[it.productId] ?: InAppProductPrice(), it.productId
                        )
                    }
                )
            }
        }.recoverCatching { failureOf(it) }
    }
}
