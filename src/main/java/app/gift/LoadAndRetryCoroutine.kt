/*
 * Suspend block run when a normal notification is tapped: it marks the notification read on the
 * server if needed, updates local state, then resolves its link through the view-model.
 */
package app.gift

import artist.ui.toggleItemSelection
import app.model3.ItemGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

public class LoadAndRetryCoroutine(
    private val viewModel: app.gift.NotificationViewModel,
    private val request: app.model3.Notification2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // afterSync stays true for the whole run and is cleared only after the 100 ms pause at the
        // end.
        viewModel.uiState.update { it.copy(afterSync = true) }
        // An already-read notification skips the server call and counts as a success.
        val isSuccess = request.isRead || run {
            // It's not read. Well, read it then!
            val result = viewModel.dataSource.dismissAlarm(request.id.toInt())
            result.exceptionOrNull()?.let { viewModel.handleError(it) }
            result.isSuccess
        }
        if (isSuccess) {
            // Local state changes only for a notification read by this call.
            if (!request.isRead) {
                viewModel.uiState.update {
                    it.toggleItemSelection(
                        ItemGroup.Normal,
                        request.id
                    )
                }
            }
            viewModel.resolveUri(request.id, request.link)
        }
        // The pause runs whether or not the read succeeded.
        delay(100.milliseconds)
        viewModel.uiState.update { it.copy(afterSync = false) }
    }
}
