/*
 * Refreshes the gift tab: it flags the tab refreshing, reads the next alarm from the data source
 * and reports any failure through handleError. On success it stores the badge and the unread Gift
 * notifications.
 */
package app.gift

import app.model3.ItemGroup
import app.repository.AlarmRepository
import pc.toNotifications
import kotlinx.coroutines.flow.update

class LoadGiftNotificationsSuspend(
    private val viewModel: NotificationViewModel,
) {
    suspend operator fun invoke() {
        val stateHolder = viewModel.uiState
        stateHolder.update { it.copy(isGiftRefreshing = true) }
        val result = (viewModel.dataSource as AlarmRepository).getNextAlarm()
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        // On failure, the previous list and badge stay as they were.
        result.onSuccess { response ->
            stateHolder.update {
                // Only unread gift notifications are kept.
                it.copy(
                    hasGiftBadge = response.hasNew,
                    giftNotifications = response.toNotifications(ItemGroup.Gift).filter { notification -> !notification.isRead }
                )
            }
        }
        // Cleared whether or not the call succeeded.
        stateHolder.update { it.copy(isGiftRefreshing = false) }
    }
}
