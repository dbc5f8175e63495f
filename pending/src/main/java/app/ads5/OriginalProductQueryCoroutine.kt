package app.ads5

import billing.ProductDetailsHolder
import kotlinx.coroutines.CoroutineScope

/**
 * 원본 상품 정보를 쿼리하는 루틴입니다.
 * @property ids 원본 상품 ID 리스트
 * @property owner 소유 객체
 */
class OriginalProductQueryCoroutine(private val ids: ArrayList<String>, private val owner: ProductBilling) : suspend (CoroutineScope) -> List<ProductDetailsHolder> {
    override suspend fun invoke(scope: CoroutineScope): List<ProductDetailsHolder> {
        // Same query as ProductQueryCoroutine; only the ids differ, each with the ".original"
        // suffix.
        return owner.queryProductDetails(ids)
    }
}
