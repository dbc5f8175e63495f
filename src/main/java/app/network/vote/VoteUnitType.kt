package app.network.vote

import kotlinx.serialization.Serializable

// Sent as its code (NetworkVoteUnitTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkVoteUnitTypeSerializer::class)
enum class VoteUnitType(val code: Int) {
    Input(0)
}
