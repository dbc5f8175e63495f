/*
 * Fetches a promotion and a user's products for it with Ktor GET requests, each URL built from the
 * UrlProvider base address plus /v1/promotions and the promotion id.
 */
package app.api

import app.network.model.NetworkPromotionInfo
import app.network.model.NetworkPromotionUserProduct
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import network.model.NetworkResponse
import url.UrlProvider

class PromotionApi(
    private val client: UrlProvider,
    private val httpClient: HttpClient
) : PromotionService {

    private suspend fun getPromotionsUrl(): String {
        val baseUrl = client.load()
        return "$baseUrl/v1/promotions"
    }

    override suspend fun getPromotion(id: String): NetworkPromotionInfo {
        val url = getPromotionsUrl() + "/${id}"
        // A null data field yields a default NetworkPromotionInfo, so this never returns null.
        return httpClient.get(url).body<NetworkResponse<NetworkPromotionInfo>>().data ?: NetworkPromotionInfo()
    }

    override suspend fun getUserProducts(id: String): List<NetworkPromotionUserProduct> {
        val url = getPromotionsUrl() + "/${id}" + "/user/products"
        // Missing data yields an empty list instead of null.
        return httpClient.get(url).body<NetworkResponse<List<NetworkPromotionUserProduct>>>().data ?: emptyList()
    }
}
