package app.network.vote

import kotlinx.serialization.Serializable

// Sent as its code (NetworkVoteViewTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkVoteViewTypeSerializer::class)
enum class NetworkVoteViewType(val value: Int) {
    Official(0),
    List(1),
    Compact(2),
    Thumbnail(3),
    Grid(4)
}
