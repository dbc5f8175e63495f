package app.api

import app.http.request.RequestBuilder
import app.loader.RecordSource
import app.network.model.NetworkPromotionInfo
import app.network.model.NetworkPromotionUserProduct
import network.model.NetworkResponse

class PromotionApi(
    private val client: RecordSource,
    private val httpClient: RequestBuilder
) : PromotionService {

    /**
     * The base URL is loaded again for each request, not cached in this class.
     */
    private suspend fun getPromotionsUrl(): String {
        val baseUrl = client.load()
        return "$baseUrl/v1/promotions"
    }

    /**
     * Missing data gives a default NetworkPromotionInfo, so this never returns null.
     */
    override suspend fun getPromotion(id: String): NetworkPromotionInfo {
        val url = getPromotionsUrl() + "/${id}"
        val builder = SdkUtils.createWithString(url)
        return builder.attachAndCreate(RequestMethod.Get, httpClient)
            .execute().call().readBody<NetworkResponse<NetworkPromotionInfo>>().data ?: NetworkPromotionInfo()
    }

    /**
     * Missing data gives an empty list, which looks the same as a promotion with no user products.
     */
    override suspend fun getUserProducts(id: String): List<NetworkPromotionUserProduct> {
        val url = getPromotionsUrl() + "/${id}" + "/user/products"
        val builder = SdkUtils.createWithString(url)
        return builder.attachAndCreate(RequestMethod.Get, httpClient)
            .execute().call().readBody<NetworkResponse<List<NetworkPromotionUserProduct>>>().data ?: emptyList()
    }
}
