package app.api

import app.network.model.NetworkCoupon
import app.network.model.NetworkCouponFilterType
import network.model.NetworkUserReward

/** Written from its implementor (CouponApi, the v1/coupons calls) and its caller (ItemRemoteSource): the user's coupons. */
interface AdViewModel {
    suspend fun claimCoupon(code: String)
    suspend fun getCouponList(couponType: NetworkCouponFilterType, limit: Int, cursor: String?): List<NetworkCoupon>
    suspend fun useCoupon(couponCode: String): List<NetworkUserReward>
}
