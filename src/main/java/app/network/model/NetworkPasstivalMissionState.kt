package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkPasstivalUserCurrentMissionStateSerializer); the codes are the app's own choice.
@Serializable(with = NetworkPasstivalUserCurrentMissionStateSerializer::class)
enum class NetworkPasstivalMissionState(val code: Int) {
    InProgress(0),
    Complete(1)
}
