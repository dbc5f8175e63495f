package source

import app.model2.EventPassDetailInfo

/** The pass's detail with its passes' store prices, as CatalogViewModel loads it (app.billing.products.ProductRepository). */
interface PasstivalProductSource {
    suspend fun getPasstivalProductDetail2(passtivalId: String): Result<EventPassDetailInfo>
}
