/*
 * Submits a goods order from the view model's current form state and records the outcome: the
 * order id returned by paymentRepository.submitCard goes into a RequestPayment on formState, while
 * any failure calls resetState instead.
 */
package app.obritec.payment

import app.model.DeliveryInfo
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.obritec.ui.goodsorderform.GoodsOrderFormViewModel

internal suspend fun GoodsOrderFormViewModel.submitGoodsOrder(): Unit {
    // Read once before the suspend call, so edits made while the submission is in flight are not
    // sent.
    val current = formStateFlow.value
    val result = paymentRepository.submitCard(
        goodsId = goodsId,
        goodsOrderOptions = current.goodsOrderOptions,
        deliveryInfo = DeliveryInfo(
            postalCode = current.postalCode,
            jibunAddress = current.jibunAddress,
            address1 = current.address1,
            address2 = current.address2,
            deliveryRequestText = current.deliveryRequestText,
            recipientName = current.recipientName,
            contact = current.contact,
            saveDeliveryInfo = current.saveDeliveryInfo,
        ),
        customerEmail = current.email,
        paymentMethod = current.selectedPaymentOption,
    )
    result.onFailure {
        resetState()
    }
    // Only requestPayment changes; every other form field keeps its value.
    result.onSuccess { orderApiResp ->
        formState.update {
            it.copy(
                requestPayment = RequestPayment(
                    orderId = orderApiResp,
                ),
            )
        }
    }
}
