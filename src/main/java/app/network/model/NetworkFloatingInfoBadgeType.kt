package app.network.model

import kotlinx.serialization.Serializable

// The badge of a floating banner, sent as its code (BadgeTypeSerializer); as BadgeType, the codes are the app's own choice.
@Serializable(with = BadgeTypeSerializer::class)
enum class NetworkFloatingInfoBadgeType(val code: Int) {
    None(0)
}
