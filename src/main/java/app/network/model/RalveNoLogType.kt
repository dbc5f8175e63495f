package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkRalveNoLogTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkRalveNoLogTypeSerializer::class)
enum class RalveNoLogType(val code: Int) {
    Use(0),
    Get(1)
}
