package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCouponTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkCouponTypeSerializer::class)
enum class CouponType(val code: Int) {
    Item(0)
}
