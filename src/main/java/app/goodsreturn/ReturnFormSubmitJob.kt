package app.goodsreturn

import app.goods.Category
import app.goods.DeductionRemit
import app.goods3.RemoteRequestSource
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

/**
 * 폼 상태의 픽업 정보, 계좌 정보, 결제 옵션으로 반품 신청을 보낸다.
 * 성공하면 로딩을 끄고 ApplyReturnEffect 이벤트를 상태에 넣는다.
 */
suspend fun returnFormSubmitJob(
    viewModel: GoodsReturnFormStep3ViewModel,
    orderId: String, orderProductId: String, images: List<Any>, reason: String,
    category: Category, reasonDetail: String,
) {
    val flowValue = viewModel.formStateFlow.value
    val pickUpInfo = flowValue.pickUpInfo
    val accountHolder = flowValue.accountHolder
    val accountNumber = flowValue.accountNumber
    val bankCode = flowValue.selectedBank.id
    // When no pay option is selected, the fee is deducted from the refund (DeductionRemit) rather
    // than null.
    val payOption = flowValue.selectedPayOption ?: DeductionRemit

    val result = (viewModel.repository as RemoteRequestSource).sendTransfer(
        orderId, orderProductId, images, reason, category, reasonDetail,
        pickUpInfo, accountHolder, accountNumber, bankCode, payOption,
    )

    result.exceptionOrNull()?.let { _ -> GoodsReturnFormStep3ViewModel.resetState(viewModel) }
    result.onSuccess { _ ->
        val flow = viewModel.formState
        do {
            val old = flow.value
            // isLoading is cleared only here, on success. The failure branch calls resetState
            // instead.
            val new = old.copy(isLoading = false, event = ApplyReturnEffect.instance)
        } while (!flow.compareAndSet(old, new))
    }
}
