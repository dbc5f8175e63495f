package app.post.detail

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Sends the payment request and, on success, queues navigation to the web payment page.
 * The detail loading flag stays on for one more second after the request finishes.
 */
internal suspend fun PaymentViewModel.loadPayment() {
    state.update { it.copy(isDetailLoading = true) }

    // All request fields come from this one snapshot, so edits made while the request is running
    // are not sent.
    val s = uiStateFlow.value
    val result = repository.translate(
        orderId = orderId,
        accountId = accountId,
        couponId = s.selectedCouponId,
        ordererInfo = s.ordererInfo,
        deliveryInfo = s.deliveryInfo,
        deliveryMemo = s.deliveryMemo,
        eventInfo = s.eventInfo,
        paymentMethod = s.paymentMethod
    )

    // Failure and success both fall through to the delay and the flag reset below; a failure only
    // adds to the error list.
    result.exceptionOrNull()?.let { handleError(it) }
    result.onSuccess { htmlData ->
        state.update { it.copy(events = it.events + NavigateToWebPayment(htmlData)) }
    }

    delay(1.seconds)
    state.update { it.copy(isDetailLoading = false) }
}
