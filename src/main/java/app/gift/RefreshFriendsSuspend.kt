/*
 * Handles a tap on a friend notification. It holds isReading while an unread item is deleted
 * through the repository and its selection is toggled, then records a NotificationReadEvent.
 */
package app.gift

import app.model3.ItemGroup
import app.model3.Notification2
import app.repository.AlarmRepository
import artist.ui.toggleItemSelection
import artist.ui.withAddedItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

class RefreshFriendsSuspend(
    private val viewModel: NotificationViewModel,
    private val notification: Notification2,
) {
    suspend operator fun invoke() {
        val stateHolder = viewModel.uiState
        stateHolder.update { it.copy(isReading = true) }

        if (!notification.isRead) {
            // The id must parse as an Int, or toInt throws before the request is made.
            val result = (viewModel.dataSource as AlarmRepository).deleteAlarm(notification.id.toInt())
            result.exceptionOrNull()?.let { viewModel.handleError(it) }
            // A failed delete leaves the item and the events unchanged.
            if (result.isSuccess) {
                stateHolder.update { it.toggleItemSelection(ItemGroup.Friend, notification.id) }
                stateHolder.update { it.withAddedItem(NotificationReadEvent) }
            }
        } else {
            // An item that is already read skips the request but still gets the read event.
            stateHolder.update { it.withAddedItem(NotificationReadEvent) }
        }

        // Small delay before clearing the reading flag
        delay(100.milliseconds)
        stateHolder.update { it.copy(isReading = false) }
    }
}
