package network.punch.model

import kotlinx.serialization.Serializable

// Sent as its code (FilterStateSerializer); the codes of the states are ProjectState's, and All (-1) asks for every state.
@Serializable(with = FilterStateSerializer::class)
enum class FilterState(val code: Int) {
    Waiting(0),
    All(-1),
    InProgress(1),
    End(2),
}
