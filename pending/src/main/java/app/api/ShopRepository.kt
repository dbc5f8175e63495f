package app.api

import app.client.RequestBuilder
import app.loader.RecordSource
import app.network.model.NetworkInAppStorePackageBundles
import app.network.model.NetworkInAppStoreProducts
import app.network.request.RequestInAppStoreOrderProduct
import app.reflect.typeInfo
import app.request.attachAndCreate
import com.moloco.sdk.a2_2
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import network.model.NetworkInfoPopup
import network.model.NetworkResponse
import network.model.NetworkSlideBanner
import network.model.NetworkUserReward
import um.w_2

/**
 * The class-wide opt-in is needed because KType.javaType is marked experimental in the standard
 * library.
 */
@OptIn(ExperimentalStdlibApi::class)
class ShopRepository(
    val apiClient: RecordSource,
    val requestConfig: RequestBuilder,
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
        val requestBuilder = a2_2.l("${getIapUrl()}/slbanners")
        // One themeId parameter is added per entry, so ["a", "b"] gives themeId=a&themeId=b, and
        // an empty list adds none.
        requestBuilder.url.parameters.appendAll("themeId", themeIds)

        // typeOf keeps the generic arguments, so the converter can rebuild the full
        // NetworkResponse<List<NetworkSlideBanner>>; the cast after convert is unchecked.
        val responseType = typeOf<NetworkResponse<List<NetworkSlideBanner>>>()
        val response = attachAndCreate(requestBuilder, w_2.b, requestBuilder, requestConfig)
            .execute()
            .converter()
            .convert(
                typeInfo(responseType.javaType, NetworkResponse::class, responseType)
            ) as NetworkResponse<List<NetworkSlideBanner>>

        // A missing payload becomes an empty list, so callers never receive null.
        return response.extract() ?: emptyList()
    }

    suspend fun fetchPackageBundles(): NetworkInAppStorePackageBundles {
        val requestBuilder = a2_2.l("${getIapUrl()}/package-bundles")

        val responseType = typeOf<NetworkResponse<NetworkInAppStorePackageBundles>>()
        val response = attachAndCreate(requestBuilder, w_2.b, requestBuilder, requestConfig)
            .execute()
            .converter()
            .convert(
                typeInfo(responseType.javaType, NetworkResponse::class, responseType)
            ) as NetworkResponse<NetworkInAppStorePackageBundles>

        // A missing payload becomes a default-constructed instance rather than null.
        return response.extract() ?: NetworkInAppStorePackageBundles()
    }

    suspend fun fetchPackageInfo(id: String): NetworkInfoPopup {
        val requestBuilder = a2_2.l("${getIapUrl()}/packages/$id/infos")

        val responseType = typeOf<NetworkResponse<NetworkInfoPopup>>()
        val response = attachAndCreate(requestBuilder, w_2.b, requestBuilder, requestConfig)
            .execute()
            .converter()
            .convert(
                typeInfo(responseType.javaType, NetworkResponse::class, responseType)
            ) as NetworkResponse<NetworkInfoPopup>

        return response.extract() ?: NetworkInfoPopup()
    }

    suspend fun fetchNormalProducts(): NetworkInAppStoreProducts {
        val requestBuilder = a2_2.l("${getIapUrl()}/products/normal")

        val responseType = typeOf<NetworkResponse<NetworkInAppStoreProducts>>()
        val response = attachAndCreate(requestBuilder, w_2.b, requestBuilder, requestConfig)
            .execute()
            .converter()
            .convert(
                typeInfo(responseType.javaType, NetworkResponse::class, responseType)
            ) as NetworkResponse<NetworkInAppStoreProducts>

        return response.extract() ?: NetworkInAppStoreProducts()
    }

    suspend fun createOrder(data: String, uid: String): List<NetworkUserReward> {
        val requestBuilder = a2_2.l("${getIapUrl()}/orders")

        // The order is sent as the request body, together with its declared type
        requestBuilder.body = RequestInAppStoreOrderProduct(data = data, uid = uid)
        // bodyType must describe the same class as body, or the body is serialized with the wrong
        // type.
        val bodyType = typeOf<RequestInAppStoreOrderProduct>()
        requestBuilder.bodyType = typeInfo(bodyType.javaType, RequestInAppStoreOrderProduct::class, bodyType)

        val responseType = typeOf<NetworkResponse<List<NetworkUserReward>>>()
        val response = attachAndCreate(requestBuilder, w_2.c, requestBuilder, requestConfig)
            .execute()
            .converter()
            .convert(
                typeInfo(responseType.javaType, NetworkResponse::class, responseType)
            ) as NetworkResponse<List<NetworkUserReward>>

        return response.extract() ?: emptyList()
    }

    suspend fun verifyOrder(productId: Long) {
        val requestBuilder = a2_2.l("${getIapUrl()}/orders/verify")
        // productId is sent as its decimal string.
        requestBuilder.url.parameters.append("productId", productId.toString())

        // The payload is Unit and the result of extract is dropped, so only the request itself and
        // whatever extract does matter here.
        val responseType = typeOf<NetworkResponse<Unit>>()
        (attachAndCreate(requestBuilder, w_2.b, requestBuilder, requestConfig)
            .execute()
            .converter()
            .convert(
                typeInfo(responseType.javaType, NetworkResponse::class, responseType)
            ) as NetworkResponse<Unit>)
            .extract()
    }
}
