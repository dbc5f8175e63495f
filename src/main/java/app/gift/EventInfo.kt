package app.gift

/** One entry of the notification box's event queue (NotificationUiState.events), handled by the screen head first. */
interface EventInfo

/** A claimed gift that had expired: the screen tells so (ExpiredCoupon). */
object AnimationData : EventInfo

/** A claimed gift still to be received: the screen opens the gift box (GiftEvent). */
object AnimateEffect : EventInfo

/** A friend's notification read: the screen opens the friends' page (CurrencyEvent). */
object NotificationReadEvent : EventInfo
