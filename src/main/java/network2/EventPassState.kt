package network2

import kotlinx.serialization.Serializable

// Sent as its code (EventPassStateSerializer).
@Serializable(with = EventPassStateSerializer::class)
enum class EventPassState(val code: Int) {
    Closed(0),
    End(1)
}
