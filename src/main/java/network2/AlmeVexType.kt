package network2

import kotlinx.serialization.Serializable

// Sent as its code (AlmeVexTypeSerializer).
@Serializable(with = AlmeVexTypeSerializer::class)
enum class AlmeVexType(val code: Int) {
    WEB(0)
}
