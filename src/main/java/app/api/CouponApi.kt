/*
 * Claims, lists and redeems coupons against the coupons endpoint through the Ktor HttpClient held
 * in config, building every URL from the base that client.load() returns on each call. Each
 * response is decoded as a NetworkResponse wrapper and its data is unwrapped, with a null list
 * becoming an empty list.
 */
package app.api

import url.UrlProvider
import app.network.model.NetworkCoupon
import app.network.model.NetworkCouponFilterType
import app.network.request.RequestCouponCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import network.model.NetworkResponse
import network.model.NetworkUserReward

class CouponApi(
    private val client: UrlProvider,
    private val config: HttpClient,
) : AdViewModel {
    
    private suspend fun getCouponsUrl() = client.load() + "/v1/coupons"
    
    /**
     * Returns nothing, but the body is still decoded, so a response that cannot be read as
     * NetworkResponse fails here.
     */
    override suspend fun claimCoupon(code: String) {
        config.post(getCouponsUrl()) {
            setBody(RequestCouponCode(code = code))
        }.body<NetworkResponse<Unit>>().data
    }
    
    override suspend fun getCouponList(
        couponType: NetworkCouponFilterType,
        limit: Int,
        cursor: String?
    ): List<NetworkCoupon> {
        return config.get(getCouponsUrl()) {
            parameter("type", couponType.value.toString())
            parameter("limit", limit.toString())
            // With a null cursor, no cursor parameter is sent at all.
            if (cursor != null) {
                parameter("cursor", cursor)
            }
        }.body<NetworkResponse<List<NetworkCoupon>>>().data ?: emptyList()
    }
    
    /**
     * Sends a PATCH to the coupons URL plus "/use" with the code in the body, and returns the
     * granted rewards.
     */
    override suspend fun useCoupon(couponCode: String): List<NetworkUserReward> {
        return config.patch(getCouponsUrl() + "/use") {
            setBody(RequestCouponCode(couponCode))
        }.body<NetworkResponse<List<NetworkUserReward>>>().data ?: emptyList()
    }
}
