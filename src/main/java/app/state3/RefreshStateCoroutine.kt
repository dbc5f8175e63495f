/*
 * Sends the entered amount for the current user through the remote service and writes the outcome
 * into the view model's state flow. The isSending flag brackets the call and is cleared whatever
 * the result. A failure sets the failed-dialog flag, while a success launches
 * ExecuteWithErrorCoroutine in the view model scope and shows the success dialog.
 */
package app.state3

import androidx.lifecycle.viewModelScope
import app.model.CurrencyType as RalveNo2
import app.remote.RemoteTransactionService
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RefreshStateCoroutine(
    private val viewModel: StateViewModel
) {
    suspend operator fun invoke() {
        viewModel.stateFlow.update {
            it.copy(isSending = true)
        }

        // This snapshot is taken after isSending is set, and both the request and the success
        // dialog use these values rather than any later edits.
        val state = viewModel.stateHolder.value
        val result: Result<Unit> = (viewModel.source as RemoteTransactionService).updateEntry(
            amount = state.inputAmount,
            currency = RalveNo2.Solroro,
            userId = state.userId
        )

        if (result.isFailure) {
            viewModel.stateFlow.update {
                it.copy(showFailedTransferDialog = true)
            }
        }

        if (result.isSuccess) {
            viewModel.viewModelScope.launch { viewModel.ExecuteWithErrorCoroutine() }
            viewModel.stateFlow.update {
                it.copy(
                    successTransferDialogState = Show(
                        nickname = state.userNickname,
                        amount = state.inputAmount
                    ),
                )
            }
        }

        viewModel.stateFlow.update {
            it.copy(isSending = false)
        }
    }
}
