package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkNicknameChangeCostTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkNicknameChangeCostTypeSerializer::class)
enum class CostType(val code: Int) {
    None(0),
    Free(1),
    Paid(2)
}
