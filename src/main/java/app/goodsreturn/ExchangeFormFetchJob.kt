/*
 * Asks the repository for exchange fee details at the pickup address's postal code and writes the
 * outcome into the exchange form state. A Result holds either a value or an exception, so only one
 * of the two handlers below changes state. Both handlers publish a modified copy of the current
 * state rather than changing it in place.
 */
package app.goodsreturn

import app.goods3.RemoteRequestSource
import app.model.DeliveryInfo
import app.error2.ApiError as ApiException
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel

/**
 * 배송 정보의 postalCode로 교환 배송비 정보를 조회해 폼 상태에 반영한다.
 * ApiException이면 배송지 지역 예외 이벤트를, 그 밖의 실패면 resetState()를 호출한다.
 */
suspend fun exchangeFormFetchJob(
    viewModel: GoodsExchangeFormStep3ViewModel,
    orderId: String,
    orderProductId: String,
    deliveryInfo: DeliveryInfo,
) {
    // The value is cast to ExchangeSummary so the success block can read its fee fields.
    val result = (viewModel.repository as RemoteRequestSource).fetchDetails(orderId, orderProductId, deliveryInfo.postalCode).map { it as app.goods.ExchangeSummary }

    result.exceptionOrNull()?.let { exception ->
        when (exception) {
            is ApiException -> {
                val flow = viewModel.formState
                do {
                    val old = flow.value
                    val new = old.copy(event = ShowUpdateDeliveryInfoRegionExceptionAction.instance)
                } while (!flow.compareAndSet(old, new))
            }

            else -> GoodsExchangeFormStep3ViewModel.resetState(viewModel)
        }
    }

    result.onSuccess { summary ->
        val flow = viewModel.formState
        do {
            val old = flow.value
            // The delivery info passed in becomes pickUpInfo only once fee details for it have
            // arrived.
            val new = old.copy(
                goodsExchangePayOptions = summary.payOptions,
                exchangeDeliveryFee = summary.deliveryFee,
                deliveryFeeInfo = summary.deliveryFeeInfo,
                pickUpInfo = deliveryInfo,
                event = UpdatedDeliveryInfoAction.instance,
            )
        } while (!flow.compareAndSet(old, new))
    }
}
