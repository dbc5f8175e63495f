package notification

/** A one-shot event of the notification settings (its callers: Setting). */
interface NotificationEvent
