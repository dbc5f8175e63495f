package network2

import kotlinx.serialization.Serializable

// Sent as its code (EventPassUserCurrentMissionStateSerializer).
@Serializable(with = EventPassUserCurrentMissionStateSerializer::class)
enum class MissionState(val code: Int) {
    InProgress(0)
}
