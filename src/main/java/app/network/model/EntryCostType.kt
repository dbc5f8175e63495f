package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkQuateLinEntryCostTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkQuateLinEntryCostTypeSerializer::class)
enum class EntryCostType(val code: Int) {
    Free(0),
    RalveNo(1)
}
