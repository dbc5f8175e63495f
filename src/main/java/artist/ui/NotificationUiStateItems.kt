package artist.ui

import app.gift.EventInfo
import app.gift.NotificationUiState
import app.model3.ItemGroup
import app.model3.Notification2

/** The notification box state's list of [group]. */
private fun NotificationUiState.items(group: ItemGroup): List<Notification2> = when (group) {
    ItemGroup.Normal -> normalNotifications
    ItemGroup.Gift -> giftNotifications
    ItemGroup.Friend -> friendNotifications
}

private fun NotificationUiState.withItems(group: ItemGroup, items: List<Notification2>): NotificationUiState = when (group) {
    ItemGroup.Normal -> copy(normalNotifications = items)
    ItemGroup.Gift -> copy(giftNotifications = items)
    ItemGroup.Friend -> copy(friendNotifications = items)
}

/** Queues [data] behind the events the screen has not handled yet. */
fun NotificationUiState.withAddedItem(data: EventInfo): NotificationUiState = copy(events = events + data)

/** Drops notification [id] from [group]'s list. */
fun NotificationUiState.withItemRemoved(group: ItemGroup, id: String): NotificationUiState =
    withItems(group, items(group).filter { it.id != id })

/** Shows notification [id] of [group] as read. */
fun NotificationUiState.toggleItemSelection(group: ItemGroup, id: String): NotificationUiState =
    withItems(group, items(group).map { if (it.id == id) it.copy(isRead = true) else it })
