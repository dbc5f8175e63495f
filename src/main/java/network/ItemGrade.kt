package network

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQualaNiaTypeSerializer).
@Serializable(with = NetworkQualaNiaTypeSerializer::class)
enum class ItemGrade(val code: Int) {
    Fund(0)
}
