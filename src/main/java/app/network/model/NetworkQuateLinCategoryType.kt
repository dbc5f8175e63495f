package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQuateLinCategoryTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkQuateLinCategoryTypeSerializer::class)
enum class NetworkQuateLinCategoryType(val code: Int) {
    Casual(0),
    Challenge(1)
}
