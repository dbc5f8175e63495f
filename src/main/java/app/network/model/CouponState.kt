package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCouponStateSerializer); the codes are the app's own choice.
@Serializable(with = NetworkCouponStateSerializer::class)
enum class CouponState(val code: Int) {
    Available(0),
    Used(1),
    Expired(2)
}
