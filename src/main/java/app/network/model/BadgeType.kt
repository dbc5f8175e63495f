package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkInAppStoreItemBadgeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkInAppStoreItemBadgeSerializer::class)
enum class BadgeType(val code: Int) {
    None(0)
}
