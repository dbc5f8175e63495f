package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkNotificationSettingTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkNotificationSettingTypeSerializer::class)
enum class NetworkNotificationSettingType(val value: Int) {
    News(0)
}
