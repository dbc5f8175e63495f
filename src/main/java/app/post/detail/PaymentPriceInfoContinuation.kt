/*
 * Requests the price breakdown with the currency, order, account, delivery country, postal code
 * and selected coupon from the UI state, storing the report in priceInfo and clearing
 * isPriceInfoRequesting after either outcome.
 */
package app.post.detail

import kotlinx.coroutines.flow.update

/**
 * 費用内訳の取得処理
 */
suspend fun PaymentViewModel.loadPriceInfo() {
    // 取得中に更新
    state.update {
        it.copy(isPriceInfoRequesting = true)
    }
    // Values are read once from uiStateFlow.value here, so edits made while the request is in
    // flight are not used by this call.
    with(uiStateFlow.value) {
        // 費用内訳を取得
        repository.fetchReport(
            currencyCode,
            orderId,
            accountId,
            cid = deliveryInfo.country.id,
            postalCode = deliveryInfo.postalCode,
            cpn = selectedCouponId,
        )
            .onFailure { handleError(it) }
            .onSuccess { report ->
                // Stateに反映
                state.update {
                    it.copy(priceInfo = report)
                }
            }
    }
    state.update {
        it.copy(isPriceInfoRequesting = false)
    }
}
