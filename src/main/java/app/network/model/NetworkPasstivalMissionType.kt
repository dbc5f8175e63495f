package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkPasstivalMissionTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkPasstivalMissionTypeSerializer::class)
enum class NetworkPasstivalMissionType(val code: Int) {
    None(0),
    /** A vote's share (the other version's vote detail): an event pass mission. */
    ShareVote(1),
    /** A live certificate's share (the other version's certificate dialog, CertificationViewModel.shareCertificate). */
    ShareLiveCertificate(2)
}
