/*
 * Sends the current selections to the repository as a checkout and turns the outcome into state
 * changes, with isChecking held true for the whole call. A BadRequest becomes a ResetScrollState
 * event, TooManyRequests becomes TryAgainLater, and other errors go to reportError. A checkout the
 * server accepts queues ToPayment with the order id; one it rejects starts a fresh reward load.
 */
package app.order.summary

import app.error.BadRequest
import app.error.TooManyRequests
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SubmitSelectedRewardsAction(private val viewModel: PunchProjectSelectRewardViewModel) {
    suspend operator fun invoke() {
        viewModel.uiState.update { it.copy(isChecking = true) }

        // 提交所选奖励
        val result = viewModel.repository.createCheckout(viewModel.projectId, viewModel.uiState.value.selectableRewards)
        result.exceptionOrNull()?.also { e ->
            when (e) {
                is BadRequest -> {
                    viewModel.uiState.update { it.copy(events = it.events + ResetScrollState) }
                }

                is TooManyRequests -> {
                    viewModel.uiState.update { it.copy(events = it.events + TryAgainLater) }
                }

                else -> {
                    viewModel.reportError(e)
                }
            }
        }
        if (result.isSuccess) {
            val result = result.getOrThrow()
            if (result.success) {
                // 进入支付流程
                viewModel.uiState.update {
                    it.copy(events = it.events + ToPayment(viewModel.projectId, result.orderId))
                }
            } else {
                // 重新加载奖励列表
                viewModel.viewModelScope.launch {
                    // Launched separately rather than awaited, so isChecking is cleared below
                    // without waiting for the reload to finish.
                    LoadProjectRewardsAction(viewModel).invoke()
                }
            }
        }

        // Reached on every outcome, so another checkout can start after errors too.
        viewModel.uiState.update { it.copy(isChecking = false) }
    }
}
