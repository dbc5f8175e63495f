package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCouponFilterTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkCouponFilterTypeSerializer::class)
enum class NetworkCouponFilterType(val code: Int) {
    Available(0),
    Used(1);

    /** The code under the name the coupon client (CouponApi) sends it as. */
    val value: Int get() = code
}
