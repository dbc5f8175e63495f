/*
 * Queries each product ID and a matching ID with ".original" appended, running both queries
 * concurrently, then pairs each product with its original through that suffix. The map keeps the
 * order of the first query's results. Each entry holds the product's one-time price plus the
 * original's price, or a default ProductPrice when the product has no one-time offer.
 */
package app.ads5

import app.purchase.ProductPrice
import billing.ProductDetailsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * 상품 가격 정보를 병합하여 반환하는 루틴입니다.
 * @property productIds 상품 ID 리스트
 * @property owner 소유 객체
 */
class ProductPriceMergeCoroutine(private val productIds: ArrayList<String>, private val owner: ProductBilling) : suspend (CoroutineScope) -> Map<String, ProductPrice> {
    override suspend fun invoke(scope: CoroutineScope): Map<String, ProductPrice> {
        val originalIds = ArrayList<String>(this.productIds.size)
        // For example, "gem100" is queried again as "gem100.original".
        for (id in this.productIds) originalIds.add("$id.original")
        // awaitAll suspends until both queries finish and fails if either one fails.
        val results = awaitAll(
            scope.async(block = ProductQueryCoroutine(this.productIds, this.owner)),
            scope.async(block = OriginalProductQueryCoroutine(originalIds, this.owner))
        )
        val products = results[0]
        val originals = results[1]
        val originalMap = LinkedHashMap<String, ProductDetailsHolder>()
        // If two originals share an ID, the later one replaces the earlier.
        for (original in originals) originalMap[original.productId] = original
        val prices = LinkedHashMap<String, ProductPrice>()
        for (product in products) {
            val original = originalMap[product.productId + ".original"]
            val offer = product.oneTimePurchaseOfferDetails
            prices[product.productId] = if (offer != null) {
                // When no original is found, the original fields fall back to 0 and empty strings.
                val originalOffer = original?.oneTimePurchaseOfferDetails
                ProductPrice(
                    offer.priceAmountMicros,
                    offer.formattedPrice,
                    offer.priceCurrencyCode,
                    originalOffer?.priceAmountMicros ?: 0L,
                    originalOffer?.formattedPrice ?: "",
                    originalOffer?.priceCurrencyCode ?: ""
                )
            } else {
                // Products without a one-time offer still get an entry, built with the no-argument
                // constructor.
                ProductPrice()
            }
        }
        return prices
    }
}
