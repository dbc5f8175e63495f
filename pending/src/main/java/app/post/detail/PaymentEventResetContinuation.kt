/*
 * Runs confirmAction for the current order and account with isCanceling set around it; success
 * appends CancelCompletedEvent to events, failure goes to handleError.
 */
package app.post.detail

import kotlinx.coroutines.flow.update

/**
 * キャンセル処理を実行し、成功時に完了イベントを追加する
 */
suspend fun PaymentViewModel.resetEvents() {
    mutableUiState.update {
        it.copy(isCanceling = true)
    }
    repository.confirmAction(orderId, accountId)
        .onFailure { handleError(it) }
        .onSuccess {
            mutableUiState.update {
                it.copy(events = it.events + CancelCompletedEvent)
            }
        }
    mutableUiState.update {
        it.copy(isCanceling = false)
    }
}
