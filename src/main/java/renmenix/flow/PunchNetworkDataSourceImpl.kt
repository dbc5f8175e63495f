/*
 * Wraps the punch endpoints of an HTTP API as suspend calls. Every method first builds the
 * endpoint root with getPunchUrl, which asks urlProvider for the base URL on each call. It then
 * sends one request through httpClient and decodes the reply as a NetworkResponse envelope.
 * Reading methods return the envelope's data, or an empty list or default-constructed model when
 * data is null. Writing methods decode the envelope only to consume the reply and return nothing.
 */
package renmenix.flow

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import network.model.Country
import network.model.DeliveryInfo
import network.model.NetworkArtist
import network.model.NetworkHtml
import network.model.NetworkResponse
import network.model.NetworkUrl
import network.model.NetworkUserReward
import network.punch.model.NetworkPunchProjectOrderDetail
import network.punch.model.NetworkPunchStatus
import network.punch.model.NetworkPunchProjectOrder
import punch.request.RequestDeliveryInfo
import punch.request.RequestDeliveryMemo
import punch.request.RequestEventInfo
import kotlinx.datetime.Instant as DateTime
import url.UrlProvider

/**
 * As a data class, two instances built from the same provider and client compare equal. It keeps
 * no caches or mutable fields between calls.
 */
internal data class PunchNetworkDataSourceImpl(
    val urlProvider: UrlProvider,
    val httpClient: HttpClient,
) : PunchNetworkDataSource {
    /**
     * The base is reloaded on every request, so a change in what urlProvider returns takes effect
     * on the next call. For a base B the result is "B/v1/punch".
     */
    suspend fun getPunchUrl(): String {
        val baseUrl = urlProvider.load()
        return "$baseUrl/v1/punch"
    }

    override suspend fun cancelReservation(orderNo: String) {
        val punchUrl = getPunchUrl()
        // The decoded body is discarded. Decoding it as NetworkResponse<Unit> still reads the
        // whole reply before the call returns.
        httpClient.patch("$punchUrl/users/orders/${orderNo}/reserve/cancel").body<NetworkResponse<Unit>>()
    }

    override suspend fun confirmOrderItem(orderNo: String, itemId: String): List<NetworkUserReward> {
        val punchUrl = getPunchUrl()
        val response = httpClient.post("$punchUrl/users/orders/${orderNo}/items/${itemId}/confirm").body<NetworkResponse<List<NetworkUserReward>>>()

        // A null data field becomes an empty list, so callers never receive null.
        return response.data ?: emptyList()
    }

    override suspend fun getOrderEvent(orderNo: String) {
        val punchUrl = getPunchUrl()
        // Sends an HTTP DELETE to the order's event path and, like the update methods, returns
        // nothing.
        httpClient.delete("$punchUrl/users/orders/${orderNo}/event").body<NetworkResponse<Unit>>()
    }

    override suspend fun searchCelebs(
        keyword: String,
        limit: Int,
        cursor: String?
    ): List<NetworkArtist> {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/celebs") {
            url.parameters.apply {
                append("keyword", keyword)
                append("limit", limit.toString())
                // The cursor parameter is appended only when non-null, so a first-page request
                // carries just keyword and limit.
                cursor?.let {
                    append("cursor", it)
                }
            }
        }.body<NetworkResponse<List<NetworkArtist>>>()

        return response.data ?: emptyList()
    }

    override suspend fun getCountries(projectId: String): List<Country> {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/countries") {
                url.parameters.append( "projectId", projectId )
        }.body<NetworkResponse<List<Country>>>()

        return response.data ?: emptyList()
    }

    override suspend fun getDeliveryAddress(): DeliveryInfo {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/users/delivery-address").body<NetworkResponse<DeliveryInfo>>()

        // When data is null, a default DeliveryInfo is returned instead of null. The order,
        // guides, status and address URL calls below use the same fallback.
        return response.data ?: DeliveryInfo()
    }

    override suspend fun getOrder(orderNo: String): NetworkPunchProjectOrderDetail {
        val punchUrl = getPunchUrl()
        val response =
            httpClient.get("$punchUrl/users/orders/${orderNo}").body<NetworkResponse<NetworkPunchProjectOrderDetail>>()

        return response.data ?: NetworkPunchProjectOrderDetail()
    }

    override suspend fun getOrders(
        startTime: DateTime,
        endTime: DateTime,
        limit: Int,
        cursor: String?
    ): List<NetworkPunchProjectOrder> {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/users/orders") {
            url.parameters.apply {
                // Instant.toString produces ISO-8601 text, so both time bounds travel in that form
                // as query values.
                append("startTime", startTime.toString())
                append("endTime", endTime.toString())
                append("limit", limit.toString())
                cursor?.let {
                    append("cursor", it)
                }
            }
        }.body<NetworkResponse<List<NetworkPunchProjectOrder>>>()

        return response.data ?: emptyList()
    }

    override suspend fun getGuides(): NetworkHtml {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/guides").body<NetworkResponse<NetworkHtml>>()

        return response.data ?: NetworkHtml()
    }

    override suspend fun getUserStatus(): NetworkPunchStatus {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/users/status").body<NetworkResponse<NetworkPunchStatus>>()

        return response.data ?: NetworkPunchStatus()
    }

    override suspend fun getAddressUrl(): NetworkUrl {
        val punchUrl = getPunchUrl()
        val response = httpClient.get("$punchUrl/address/url").body<NetworkResponse<NetworkUrl>>()

        return response.data ?: NetworkUrl()
    }

    override suspend fun updateDeliveryAddress(requestDeliveryInfo: RequestDeliveryInfo?) {
        val punchUrl = getPunchUrl()
        httpClient.put("$punchUrl/users/delivery-address") {
            // A null requestDeliveryInfo is handed to setBody as is. How it is serialized depends
            // on the client's content configuration.
            setBody(requestDeliveryInfo)
        }.body<NetworkResponse<Unit>>()
    }

    override suspend fun updateOrderDeliveryAddress(
        orderNo: String,
        requestDeliveryInfo: RequestDeliveryInfo?
    ) {
        val punchUrl = getPunchUrl()
        httpClient.put("$punchUrl/users/orders/${orderNo}/delivery-address") {
            setBody(requestDeliveryInfo)
        }.body<NetworkResponse<Unit>>()
    }

    override suspend fun updateOrderDeliveryMemo(orderNo: String, memo: String) {
        val punchUrl = getPunchUrl()
        httpClient.put("$punchUrl/users/orders/${orderNo}/delivery-address/memo") {
            // The memo string is wrapped in RequestDeliveryMemo, so the body is sent as that
            // request type rather than as a bare string.
            setBody(RequestDeliveryMemo(memo))
        }.body<NetworkResponse<Unit>>()
    }

    override suspend fun updateOrderEvent(orderNo: String, requestEventInfo: RequestEventInfo?) {
        val punchUrl = getPunchUrl()
        // Uses PUT on the same event path that getOrderEvent targets with DELETE.
        httpClient.put("$punchUrl/users/orders/${orderNo}/event") {
            setBody(requestEventInfo)
        }.body<NetworkResponse<Unit>>()
    }
}
