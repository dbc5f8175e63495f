package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkPasstivalStateSerializer); the codes are the app's own choice.
@Serializable(with = NetworkPasstivalStateSerializer::class)
enum class PasstivalState(val code: Int) {
    Closed(0),
    End(1)
}
