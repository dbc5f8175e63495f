/*
 * Loads the product purchase form for eventPassId and stores it. On success, it replaces the
 * running countdown with a new EventPassTimerJob built from the form's scheduleState.
 */
package app.galnenor.eventpass

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

/**
 * 구매 폼을 불러와 반영하고, 이전 카운트다운 작업을 취소한 뒤 새로 시작한다.
 */
class EventPassRefreshJob(
    private val viewModel: EventPassViewModel,
) {
    suspend fun execute() {
        val result = viewModel.couponRepository.loadProducts(viewModel.eventPassId)
        if (result.isFailure) {
            viewModel.resetState()
        }
        if (result.isSuccess) {
            val purchaseForm = result.getOrNull()!!
            viewModel.mutablePurchaseForm.update { purchaseForm }
            // The previous countdown, if any, is cancelled. The new Job is kept in billingState so
            // that the next refresh can cancel it.
            viewModel.billingState?.cancel()
            viewModel.billingState = run {
                val scope = viewModel.viewModelScope
                // The job runs in viewModelScope on defaultDispatcher, so it ends with the view
                // model.
                scope.launch(viewModel.defaultDispatcher) {
                    EventPassTimerJob(purchaseForm.scheduleState, viewModel).execute()
                }
            }
        }
    }
}
