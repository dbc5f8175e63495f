package network2

import kotlinx.serialization.Serializable

// Sent as its code (InAppStoreItemLimitTypeSerializer).
@Serializable(with = InAppStoreItemLimitTypeSerializer::class)
enum class BuyLimitType(val code: Int) {
    None(0)
}
