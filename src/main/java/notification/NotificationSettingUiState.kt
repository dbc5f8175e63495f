package notification

import app.model3.NotificationSetting

data class NotificationSettingUiState(
    val settings: List<NotificationSetting>,
    val event: NotificationEvent,
    val errors: List<Throwable>,
)
