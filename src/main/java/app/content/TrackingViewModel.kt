/*
 * Holds the order detail screen's state in one MutableStateFlow and exposes it read-only as
 * uiState, while the continuation classes read and write the state field and repository directly.
 * The order id comes from the navigation route in SavedStateHandle. Each action launches its work
 * in viewModelScope, and longer operations set a busy flag before the repository call and clear it
 * afterwards. Errors other than CancellationException collect in the errors list, and one-shot
 * signals queue in events until consumeEvent removes them.
 */
package app.content

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.punch.PunchRepository
import app.ui2.AppConfig
import app.registration2.PunchProjectOrderDetailNavRoute as OrderDetailRoute
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** State and actions for a single order detail. */
class TrackingViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: PunchRepository,
    val accountSource: AppConfig,
) : ViewModel() {
    val orderId: String = savedStateHandle.toRoute<OrderDetailRoute>().orderId
    /**
     * Public and mutable so the continuation classes can update it; the screen-facing view is
     * uiState.
     */
    val state = MutableStateFlow(PunchProjectOrderDetailUiState(orderId = orderId))
    val uiState: StateFlow<PunchProjectOrderDetailUiState> = state.asStateFlow()

    init {
        // Each pageTypeFlow emission runs AccountUpdateContinuation in turn; onEach suspends, so a
        // slow update holds back handling of the next emission.
        accountSource.pageTypeFlow
            .onEach { AccountUpdateContinuation(this@TrackingViewModel).invoke(it) }
            .launchIn(viewModelScope)
        startLoading()
    }

    /** Removes the oldest pending event once it has been handled. */
    fun consumeEvent() {
        // drop(1) on an empty list gives an empty list, so an extra call changes nothing.
        state.update { current -> current.copy(events = current.events.drop(1)) }
    }

    fun startLoading() {
        viewModelScope.launch {
            LoadOrderDetailContinuation(this@TrackingViewModel).invoke()
        }
    }

    /** The memo field's text; [saveDeliveryMemo] sends it. */
    fun onDeliveryMemoChange(memo: String) = state.update { it.copy(deliveryMemo = memo) }

    fun saveDeliveryMemo() {
        viewModelScope.launch { FetchTrackingContinuation(this@TrackingViewModel).invoke() }
    }

    /** The cancel section's button: asks first ([orderCancelConfirmDialogShown] closes the question). */
    fun onOrderCancelClick() = state.update { it.copy(showOrderCancelConfirmDialog = true) }

    fun orderCancelConfirmDialogShown() = state.update { it.copy(showOrderCancelConfirmDialog = false) }

    /** Cancels the order; once done the detail reloads and [PunchProjectOrderDetailUiState.isCanceled] is set (until [resetState]). */
    fun cancelOrder() {
        viewModelScope.launch {
            state.update { it.copy(isCanceling = true) }
            repository.cancelOrder(orderId)
                .onFailure { handleError(this@TrackingViewModel, it) }
                .onSuccess { updateOrderDetail(this@TrackingViewModel); state.update { it.copy(isCanceled = true) } }
            // Runs after either branch, so the busy flag clears on failure too.
            state.update { it.copy(isCanceling = false) }
        }
    }

    fun clearLoadingFlag() {
        state.update { it.copy(isDetailLoading = false) }
    }

    fun resetState() {
        state.update { it.copy(isCanceled = false) }
    }

    companion object {
        fun handleError(viewModel: TrackingViewModel, error: Throwable) {
            Timber.d(error)
            // Cancellation is only logged, so a cancelled coroutine never shows up in the errors
            // list.
            if (error !is CancellationException) {
                viewModel.state.update { current -> current.copy(errors = current.errors + error) }
            }
        }
    }
}
