package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkInAppStorePackageLimitTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkInAppStorePackageLimitTypeSerializer::class)
enum class LimitType(val code: Int) {
    None(0)
}
