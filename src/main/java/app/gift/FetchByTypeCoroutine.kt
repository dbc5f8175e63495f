/*
 * Suspend block, launched by the view-model when the tab changes, that runs the repository call
 * for the chosen item group and then clears that group's progress flag.
 */
package app.gift

import app.model3.ItemGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

public class FetchByTypeCoroutine(
    private val mode: app.model3.ItemGroup,
    private val viewModel: app.gift.NotificationViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Normal syncs, Gift refreshes and Friend clears alarms; each call returns a Result.
        val result = when (mode) {
            ItemGroup.Normal -> viewModel.dataSource.syncAlarms()
            ItemGroup.Gift -> viewModel.dataSource.refreshAlarms()
            ItemGroup.Friend -> viewModel.dataSource.clearAlarms()
        }
        // Only a success clears the flag, so a failed call leaves it set while its error goes to
        // handleError.
        if (result.isSuccess) {
            viewModel.uiState.update {
                when (mode) {
                    ItemGroup.Normal -> it.copy(isReading = false)
                    ItemGroup.Gift -> it.copy(isRequesting = false)
                    ItemGroup.Friend -> it.copy(isReleasing = false)
                }
            }
        }
        result.exceptionOrNull()?.let { viewModel.handleError(it) }
    }
}
