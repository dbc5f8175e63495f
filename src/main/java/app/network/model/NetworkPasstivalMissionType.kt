package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkPasstivalMissionTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkPasstivalMissionTypeSerializer::class)
enum class NetworkPasstivalMissionType(val code: Int) {
    None(0),
    /** A vote's share (the other version's vote detail) and a live certificate's share: event pass missions. */
    ShareVote(1),
    ShareLiveCertificate(2)
}
