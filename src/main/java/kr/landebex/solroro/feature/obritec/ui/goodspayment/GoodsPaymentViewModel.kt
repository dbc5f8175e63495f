package kr.landebex.solroro.feature.obritec.ui.goodspayment

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import payment.PaymentParam
import paymentdefaults.PaymentDefaults
import app.goods.payment.GoodsPaymentUiState

class GoodsPaymentViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(GoodsPaymentUiState(""))
    val uiState = _uiState.asStateFlow()

    /**
     * It starts as EMPTY_PARAM instead of null. It is a plain var outside uiState, so changes to
     * it are not emitted to collectors.
     */
    var paymentParam: PaymentParam = PaymentDefaults.EMPTY_PARAM

    /** The payment page the server answered to the order (the order form's RequestPayment). */
    fun loadPayment(htmlData: String) {
        _uiState.value = GoodsPaymentUiState(htmlData)
    }
}
