package app.network.vote

import kotlinx.serialization.Serializable

// Sent as its code (NetworkVoteStateSerializer); the codes are the app's own choice.
@Serializable(with = NetworkVoteStateSerializer::class)
enum class NetworkVoteState(val code: Int) {
    Waiting(0),
    InProgress(1),
    End(2)
}
