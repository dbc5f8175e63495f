package notificationsetting

import androidx.navigation.NavController
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The notification settings (the offerwall graph registers it, the notification box's settings open it; the
 * route table's NotificationSettingNavRoute, one route under two names: its serial name is the table's).
 */
@Serializable
@SerialName("kr.landebex.solroro.feature.notification.setting.navigation.NotificationSettingNavRoute")
data object NotificationSettingRoute

/** Opens the notification settings. */
fun NavController.navigateToNotificationSetting() {
    navigate(NotificationSettingRoute)
}
