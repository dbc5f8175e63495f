package app.gift

import app.remote.RemoteRepository
import kotlinx.coroutines.flow.update

class LoadFriendNotificationsSuspend(
    private val viewModel: NotificationViewModel,
) {
    suspend operator fun invoke() {
        val stateHolder = viewModel.uiState
        stateHolder.update { it.copy(isFriendRefreshing = true) }
        val result = (viewModel.dataSource as RemoteRepository).loadAccounts()
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        // On failure the badge and friend list keep their previous values.
        result.onSuccess { response ->
            stateHolder.update {
                it.copy(hasFriendBadge = response.hasBadge, friendNotifications = response.notifications)
            }
        }
        // Cleared after success and failure alike, so the indicator stops.
        stateHolder.update { it.copy(isFriendRefreshing = false) }
    }
}
