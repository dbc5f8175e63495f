/*
 * Saves a label for one notification id through the data source and reports any error. Only on
 * success does it remove that id from the Normal group in state.
 */
package app.gift

import app.model3.ItemGroup
import app.repository.AlarmRepository
import artist.ui.withItemRemoved
import kotlinx.coroutines.flow.update

class ReadNotificationSuspend(
    private val viewModel: NotificationViewModel,
    private val notificationId: String,
) {
    suspend operator fun invoke() {
        val stateHolder = viewModel.uiState
        val result = (viewModel.dataSource as AlarmRepository).saveAlarmLabel(notificationId)
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
        if (result.isSuccess) {
            stateHolder.update { it.withItemRemoved(ItemGroup.Normal, notificationId) }
        }
    }
}
