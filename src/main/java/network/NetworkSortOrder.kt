package network

import kotlinx.serialization.Serializable

// Sent as its value (NetworkSortOrderSerializer).
@Serializable(with = NetworkSortOrderSerializer::class)
enum class NetworkSortOrder(@JvmField val value: Int) {
    Latest(0),
    Oldest(1)
}
