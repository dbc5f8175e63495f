package network2

import kotlinx.serialization.Serializable

// Sent as its code (CurrencyEventTypeSerializer).
@Serializable(with = CurrencyEventTypeSerializer::class)
enum class CurrencyEventType(val code: Int) {
    Ad(0)
}
