package network2

import kotlinx.serialization.Serializable

// Sent as its code (EventPassStateSerializer). Declared in the pass's order: a state at End or
// later has ended (EventPassRepository.syncEventPass compares them).
@Serializable(with = EventPassStateSerializer::class)
enum class EventPassState(val code: Int) {
    Closed(0),
    Ready(1),
    PassOn(2),
    End(3)
}
