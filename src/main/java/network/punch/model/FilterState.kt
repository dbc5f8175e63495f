package network.punch.model

import kotlinx.serialization.Serializable

// Sent as its code (FilterStateSerializer).
@Serializable(with = FilterStateSerializer::class)
enum class FilterState(val code: Int) {
    Waiting(0)
}
