package app.gift

import app.model3.Notification2

data class NotificationUiState(
    val isNormalRefreshing: Boolean,
    val isGiftRefreshing: Boolean,
    val isFriendRefreshing: Boolean,
    val hasNormalBadge: Boolean,
    val hasGiftBadge: Boolean,
    val hasFriendBadge: Boolean,
    val normalNotifications: List<Notification2>,
    val giftNotifications: List<Notification2>,
    val friendNotifications: List<Notification2>,
    val isReading: Boolean,
    val isRequesting: Boolean,
    val isReleasing: Boolean,
    val afterSync: Boolean,
    val events: List<EventInfo>,
    val errors: List<Throwable>
) {
    /**
     * Set at construction, and copy recomputes it; true while any of the three tabs is refreshing.
     */
    val isRefreshing: Boolean = isNormalRefreshing || isGiftRefreshing || isFriendRefreshing

    /** True while a tapped row's work runs (a gift's claim or a friend's read: isReading; a normal row's read: afterSync). */
    val isClaiming: Boolean = isReading || afterSync
}
