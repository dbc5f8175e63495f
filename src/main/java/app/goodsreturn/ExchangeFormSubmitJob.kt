package app.goodsreturn

import app.goods.Category
import app.goods.EnclosedPay
import app.goods3.RemoteRequestSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel

/**
 * 폼 상태의 픽업 정보, 계좌 정보, 결제 옵션으로 교환 신청을 보낸다.
 * 성공하면 ApplyReturnAction 이벤트를 상태에 넣는다.
 */
suspend fun exchangeFormSubmitJob(
    viewModel: GoodsExchangeFormStep3ViewModel,
    orderId: String, orderProductId: String, images: List<Any>, reason: String,
    category: Category, reasonDetail: String,
) {
    // Every request field comes from this one snapshot, even if formState changes while the
    // request is in flight.
    val flowValue = viewModel.formStateFlow.value
    val pickUpInfo = flowValue.pickUpInfo
    val accountHolder = flowValue.accountHolder
    val accountNumber = flowValue.accountNumber
    val bankCode = flowValue.selectedBank.id
    // When no pay option is selected, the fee goes in the parcel (EnclosedPay) rather than null.
    val payOption = flowValue.selectedPayOption ?: EnclosedPay

    val result = (viewModel.repository as RemoteRequestSource).sendRequest(
        orderId, orderProductId, images, reason, category, reasonDetail,
        pickUpInfo, accountHolder, accountNumber, bankCode, payOption,
    )

    result.exceptionOrNull()?.let { _ -> GoodsExchangeFormStep3ViewModel.resetState(viewModel) }
    result.onSuccess { _ ->
        val flow = viewModel.formState
        do {
            val old = flow.value
            // The event is set only on success. A failure goes to resetState instead.
            val new = old.copy(event = ApplyReturnAction.instance)
        } while (!flow.compareAndSet(old, new))
    }
}
