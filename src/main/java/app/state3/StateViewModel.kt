/*
 * Holds the transfer screen's state in a mutable flow seeded from the route arguments in the saved
 * state handle, exposed read-only as stateHolder. The flow is updated by the amount methods and by
 * the coroutines launched at init. It is public so helpers such as RefreshStateCoroutine and
 * handleError can update it directly. All amounts start at zero, so while transferableAmount stays
 * zero, clampToLimit caps any positive input at zero.
 */
package app.state3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.DataSource
import repository.UserRepository
import app.invite.model.TransferNavRoute
import timber.log.Timber
import app.navigation.parseRouteArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

object EmptyContent : TransferDialogState

class StateViewModel(
    savedStateHandle: SavedStateHandle,
    val source: DataSource,
    val dataSourceRef: UserRepository,
) : ViewModel() {

    val stateFlow: MutableStateFlow<TransferUiState>

    val stateHolder: StateFlow<TransferUiState>

    init {
        val route = savedStateHandle.parseRouteArgs(TransferNavRoute::class)
        stateFlow = MutableStateFlow(
            TransferUiState(
                isInit = false,
                isTransferInfoRequesting = false,
                userId = route.userId,
                userImageUrl = route.userImageUrl,
                userNickname = route.userNickname,
                inputAmount = 0L,
                transferableAmount = 0L,
                minTransferAmount = 0L,
                isSending = false,
                showFailedTransferDialog = false,
                successTransferDialogState = EmptyContent,
                errors = emptyList(),
            )
        )

        stateHolder = stateFlow.asStateFlow()

        if (stateHolder.value.isTransferInfoRequesting.not()) {
            viewModelScope.launch { LoadUserCoroutine() }
        }

        viewModelScope.launch { ExecuteWithErrorCoroutine() }
    }

    /**
     * Adds a delta to the current amount and caps the sum at transferableAmount. For example, with
     * 5000 transferable and 4000 entered, advanceOffset(2000) gives min(5000, 6000) = 5000. The
     * cap applies only from above, so a negative delta lowers the amount with no floor.
     */
    fun advanceOffset(inputAmount: Long) {
        stateFlow.update {
            it.copy(inputAmount = clampToLimit(value = it.inputAmount + inputAmount))
        }
    }

    fun clampToLimit(value: Long): Long {
        val requestData = stateHolder.value
        return minOf(requestData.transferableAmount, value)
    }

    companion object {

        /**
         * 코루틴을 실행 중에 에러가 발생하면 에러처리하는 함수
         */
        fun handleError(
            viewModel: StateViewModel,
            throwable: Throwable
        ) {
            Timber.e(throwable)
            // Every throwable is logged, but a cancellation is not added to the errors list kept
            // in state.
            if (throwable !is CancellationException) {
                viewModel.stateFlow.update {
                    it.copy(
                        errors = it.errors + throwable
                    )
                }
            }
        }
    }
}
