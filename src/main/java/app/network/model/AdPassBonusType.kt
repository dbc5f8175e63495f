package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkAdPassBonusTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkAdPassBonusTypeSerializer::class)
enum class AdPassBonusType(val code: Int) {
    None(0),
    Green(1),
    Brown(2),
    Gold(3)
}
