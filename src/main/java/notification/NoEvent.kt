package notification

/** No event waits (written from its callers: SettingToggleEffect). */
data object NoEvent : NotificationEvent
