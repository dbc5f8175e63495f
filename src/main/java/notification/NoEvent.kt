package notification

/** No event waits (its callers: SettingToggleEffect). */
data object NoEvent : NotificationEvent
