package network.model

import kotlinx.serialization.Serializable

// Where a floating info link opens, sent as its code (NetworkLinkTypeSerializer).
@Serializable(with = NetworkLinkTypeSerializer::class)
enum class FloatingInfoLinkType(val code: Int) {
    App(0)
}
