/*
 * Refreshes the friend tab: it marks the tab refreshing, fetches alarm items from the view model's
 * data source, and on success stores the badge flag and the Friend-grouped notifications.
 */
package app.gift

import app.model3.ItemGroup
import app.repository.AlarmRepository
import pc.toNotifications
import kotlinx.coroutines.flow.update

class LoadFriendNotificationsSuspend(
    private val viewModel: NotificationViewModel,
) {
    suspend operator fun invoke() {
        val stateHolder = viewModel.uiState
        stateHolder.update { it.copy(isFriendRefreshing = true) }
        // The data source must be an AlarmRepository, or the cast throws.
        val result = (viewModel.dataSource as AlarmRepository).getAlarmItems()
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        result.onSuccess { response ->
            stateHolder.update {
                it.copy(hasFriendBadge = response.hasNew, friendNotifications = response.toNotifications(ItemGroup.Friend))
            }
        }
        stateHolder.update { it.copy(isFriendRefreshing = false) }
    }
}
