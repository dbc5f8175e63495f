package network2

import kotlinx.serialization.Serializable

// Sent as its code (EventPassUserCurrentMissionStateSerializer); the codes as the other
// version's app.network.model.NetworkPasstivalMissionState has them.
@Serializable(with = EventPassUserCurrentMissionStateSerializer::class)
enum class MissionState(val code: Int) {
    InProgress(0),
    Complete(1)
}
