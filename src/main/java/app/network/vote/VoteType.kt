package app.network.vote

import kotlinx.serialization.Serializable

// Sent as its code (NetworkVoteTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkVoteTypeSerializer::class)
enum class VoteType(val code: Int) {
    Official(0),
    Special(1),
    Subject(2),
    OpenGalnenor(3)
}
