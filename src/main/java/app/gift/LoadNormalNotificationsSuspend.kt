/*
 * Refreshes the normal tab from getAlarmsById and sets the Normal badge and list on success.
 * Errors go to handleError and leave both unchanged.
 */
package app.gift

import app.model3.ItemGroup
import app.repository.AlarmRepository
import pc.toNotifications
import kotlinx.coroutines.flow.update

class LoadNormalNotificationsSuspend(
    private val viewModel: NotificationViewModel,
) {
    suspend operator fun invoke() {
        val stateHolder = viewModel.uiState
        stateHolder.update { it.copy(isNormalRefreshing = true) }
        val result = (viewModel.dataSource as AlarmRepository).getAlarmsById()
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        result.onSuccess { response ->
            stateHolder.update {
                it.copy(hasNormalBadge = response.hasNew, normalNotifications = response.toNotifications(ItemGroup.Normal))
            }
        }
        // Each tab has its own flag, so the combined isRefreshing stays true until all three
        // loaders finish.
        stateHolder.update { it.copy(isNormalRefreshing = false) }
    }
}
