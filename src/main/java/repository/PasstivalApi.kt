package repository

import app.model.CurrencyAmount
import app.model2.EventPassUserInfo

/** The pass's user progress and its reward receipt, as CatalogViewModel calls them (app.repository.EventPassRepository). */
interface PasstivalApi {
    suspend fun getProductPrices2(passtivalId: String): Result<EventPassUserInfo>

    suspend fun vote(passtivalId: String, rewardId: String): Result<List<CurrencyAmount>>
}
