package app.api

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import url.UrlProvider
import app.network.model.NetworkInAppStorePackageBundles
import app.network.model.NetworkInAppStoreProducts
import app.network.request.RequestInAppStoreOrderProduct
import network.model.NetworkInfoPopup
import network.model.NetworkResponse
import network.model.NetworkSlideBanner
import network.model.NetworkUserReward

/**
 * The farm's store service (/v1/iap): its banners, package bundles, a package's info, products and
 * orders, on a Ktor client.
 */
class ShopRepository(
    val apiClient: UrlProvider,
    val requestConfig: HttpClient,
) : ContentSource {

    /**
     * The base URL is loaded again on every call, so a changed value from apiClient applies to the
     * next request.
     */
    suspend fun getIapUrl(): String {
        val baseUrl = apiClient.load()
        return "$baseUrl/v1/iap"
    }

    suspend fun fetchBanners(themeIds: List<String>): List<NetworkSlideBanner> {
        // One themeId parameter is added per entry, so ["a", "b"] gives themeId=a&themeId=b, and
        // an empty list adds none.
        val response = requestConfig.get("${getIapUrl()}/slbanners") { themeIds.forEach { parameter("themeId", it) } }
            .body<NetworkResponse<List<NetworkSlideBanner>>>()

        // A missing payload becomes an empty list, so callers never receive null.
        return response.data ?: emptyList()
    }

    suspend fun fetchPackageBundles(): NetworkInAppStorePackageBundles {
        val response = requestConfig.get("${getIapUrl()}/package-bundles").body<NetworkResponse<NetworkInAppStorePackageBundles>>()

        // A missing payload becomes a default-constructed instance rather than null.
        return response.data ?: NetworkInAppStorePackageBundles()
    }

    suspend fun fetchPackageInfo(id: String): NetworkInfoPopup {
        val response = requestConfig.get("${getIapUrl()}/packages/$id/infos").body<NetworkResponse<NetworkInfoPopup>>()

        return response.data ?: NetworkInfoPopup()
    }

    suspend fun fetchNormalProducts(): NetworkInAppStoreProducts {
        val response = requestConfig.get("${getIapUrl()}/products/normal").body<NetworkResponse<NetworkInAppStoreProducts>>()

        return response.data ?: NetworkInAppStoreProducts()
    }

    suspend fun createOrder(data: String, uid: String): List<NetworkUserReward> {
        // The order is sent as the request body, together with its declared type
        val response = requestConfig.post("${getIapUrl()}/orders") {
            contentType(ContentType.Application.Json)
            setBody(RequestInAppStoreOrderProduct(data = data, uid = uid))
        }.body<NetworkResponse<List<NetworkUserReward>>>()

        return response.data ?: emptyList()
    }

    suspend fun verifyOrder(productId: Long) {
        // productId is sent as its decimal string.
        // The payload is Unit and the result of extract is dropped, so only the request itself and
        // whatever extract does matter here.
        requestConfig.get("${getIapUrl()}/orders/verify") { parameter("productId", productId.toString()) }
            .body<NetworkResponse<Unit>>().data
    }
}
