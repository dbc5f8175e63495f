package app.ads5

import billing.ProductDetailsHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 인앱 상품 정보를 쿼리하는 루틴입니다.
 * @property ids 상품 ID 리스트
 * @property owner 소유 객체
 */
class ProductQueryCoroutine(private val ids: ArrayList<String>, private val owner: ProductBilling) : suspend (CoroutineScope) -> List<ProductDetailsHolder> {
    override suspend fun invoke(scope: CoroutineScope): List<ProductDetailsHolder> {
        // Delegates to the owner; this wrapper lets the query run as an async block.
        return owner.queryProductDetails(ids)
    }
}
