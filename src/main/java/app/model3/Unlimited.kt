package app.model3

/** A profile badge that never ends (the other form of its expiry is ExpiresAt). */
object Unlimited : NotificationsState, ProjectInfo
