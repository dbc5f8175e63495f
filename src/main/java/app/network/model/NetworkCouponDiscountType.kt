package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkCouponDiscountTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkCouponDiscountTypeSerializer::class)
enum class NetworkCouponDiscountType(val code: Int) {
    QualaNia(0)
}
