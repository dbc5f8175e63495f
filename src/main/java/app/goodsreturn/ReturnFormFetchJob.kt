/*
 * Asks the repository for return refund figures at the pickup address's postal code and writes the
 * outcome into the return form state. A Result holds either a value or an exception, so only one
 * of the failure and success handlers changes state. Each write copies the current state and swaps
 * it in with compareAndSet, retrying if another update came first.
 */
package app.goodsreturn

import app.goods3.RemoteRequestSource
import app.model.DeliveryInfo
import app.error2.ApiError as ApiException
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

/**
 * 배송 정보의 postalCode로 반품 금액 정보를 조회해 폼 상태에 반영한다.
 * ApiException이면 배송지 지역 예외 이벤트를, 그 밖의 실패면 resetState()를 호출한다.
 */
suspend fun returnFormFetchJob(
    viewModel: GoodsReturnFormStep3ViewModel,
    orderId: String,
    orderProductId: String,
    deliveryInfo: DeliveryInfo,
) {
    // The value is cast to ReturnSummary so the price, fee, deduction and refund fields can be
    // copied below.
    val result = (viewModel.repository as RemoteRequestSource).fetchSummary(orderId, orderProductId, deliveryInfo.postalCode).map { it as app.goods.ReturnSummary }

    result.exceptionOrNull()?.let { exception ->
        when (exception) {
            is ApiException -> {
                val flow = viewModel.formState
                do {
                    val old = flow.value
                    val new = old.copy(event = ShowUpdateDeliveryInfoRegionExceptionEffect.instance)
                } while (!flow.compareAndSet(old, new))
            }

            else -> GoodsReturnFormStep3ViewModel.resetState(viewModel)
        }
    }

    result.onSuccess { summary ->
        val flow = viewModel.formState
        do {
            val old = flow.value
            // Both the normal and the deduction totals are stored. pickUpInfo takes the passed
            // address only once the figures for it have arrived.
            val new = old.copy(
                goodsReturnPayOptions = summary.payOptions,
                returnDeliveryFee = summary.deliveryFee,
                price = summary.price,
                initialDeliveryFee = summary.initialDeliveryFee,
                initialRegionDeliveryFee = summary.initialRegionDeliveryFee,
                normalTotalDeductionAmount = summary.normalTotalDeductionAmount,
                deductionTotalDeductionAmount = summary.deductionTotalDeductionAmount,
                normalTotalRefundPrice = summary.normalTotalRefundPrice,
                deductionTotalRefundPrice = summary.deductionTotalRefundPrice,
                deliveryFeeInfo = summary.deliveryFeeInfo,
                pickUpInfo = deliveryInfo,
                event = UpdatedDeliveryInfoEffect.instance,
            )
        } while (!flow.compareAndSet(old, new))
    }
}
