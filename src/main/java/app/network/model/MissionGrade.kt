package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkPasstivalTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkPasstivalTypeSerializer::class)
enum class MissionGrade(val code: Int) {
    Free(0),
    Premium(1),
    Special(2)
}
