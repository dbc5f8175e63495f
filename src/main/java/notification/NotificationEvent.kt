package notification

/** A one-shot event of the notification settings (written from its callers: Setting). */
interface NotificationEvent
