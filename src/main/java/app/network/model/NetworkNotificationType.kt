package app.network.model

import kotlinx.serialization.Serializable

// Sent as its code (NetworkNotificationTypeSerializer); the codes are the app's own choice.
@Serializable(with = NetworkNotificationTypeSerializer::class)
enum class NetworkNotificationType(val code: Int) {
    Unspecific(0)
}
