package network

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQualaNiaStateSerializer).
@Serializable(with = NetworkQualaNiaStateSerializer::class)
enum class GalnenorState(val code: Int) {
    Reviewing(0),
    Waiting(1),
    Reviewed(2),
    End(3),
    /** Only asked for in the list query: every state. */
    All(-1)
}
