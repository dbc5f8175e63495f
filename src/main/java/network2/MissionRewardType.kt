package network2

import kotlinx.serialization.Serializable

// Sent as its code (NetworkEventPassTypeSerializer); the codes are the "grade" codes of the
// other version's model (app.network.model.MissionGrade).
@Serializable(with = NetworkEventPassTypeSerializer::class)
enum class MissionRewardType(val code: Int) {
    Free(0),
    Premium(1),
    Special(2)
}
