/*
 * Starts an in-app purchase for one EventPassItem. Before the launch, the UI state shows a billing
 * request in progress, hides the billing dialog and records the item. Only on failure does execute
 * undo those fields, set an error flag by type, reload the event pass and call observeBilling.
 */
package app.galnenor.eventpass

import app.error2.Gone as EventEndedException
import timber.log.Timber
import app.model.GalnenorError as BillingError
import app.model2.EventPassItem
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.eventpass.EventPassViewModel

/**
 * 결제 요청 중 상태로 바꾼 뒤 인앱 결제 흐름을 시작하고, 실패하면 오류 상태를 반영한다.
 */
class EventPassPurchaseJob(
    private val viewModel: EventPassViewModel,
    private val activity: android.app.Activity,
    private val request: EventPassItem,
) {
    suspend fun execute() {
        // These fields are written before launchPurchase, so during the purchase flow the UI
        // already holds the requesting item.
        viewModel.mutableUiState.update { current ->
            current.copy(
                isBillingRequesting = true,
                eventPassBillingDialogState = HideBillingDialog.INSTANCE,
                requestingEventPassItem = request,
            )
        }
        val result = viewModel.billingRepository.launchPurchase(activity, request.itemId, request.productId)
        if (result.isFailure) {
            val error = result.exceptionOrNull()
            Timber.d("verifyItemThenLaunchInAppBillingFlow error: $error")
            // The requesting fields are cleared before the error is mapped, so every failure type
            // leaves them reset.
            viewModel.mutableUiState.update { it.copy(isBillingRequesting = false, requestingEventPassItem = null) }
            // BillingError is checked first. An event-ended error sets hasEndError, and anything
            // else resets the state.
            when (error) {
                is BillingError -> viewModel.mutableUiState.update { it.copy(hasBillingError = true) }
                is EventEndedException -> viewModel.mutableUiState.update { it.copy(hasEndError = true) }
                else -> viewModel.resetState()
            }
            viewModel.loadEventPass()
            viewModel.observeBilling()
        }
    }
}
