/*
 * Holds a payment state stream that starts with an empty string, its read-only view, and a
 * separate paymentMethod.
 */
package kr.landebex.solroro.obritec.ui.goodspayment

import androidx.lifecycle.ViewModel
import payment.PaymentState
import paymentdefaults.PaymentOptionDefaults
import paymentoption.PaymentOption
import statefactory.StateStreams
import stream.ReadOnlyStateStream

class GoodsPaymentViewModel : ViewModel() {
    val state = StateStreams.create(PaymentState(""))
    val stateFlow = ReadOnlyStateStream(state)
    /**
     * This is a plain var, so changes to it don't go through stateFlow.
     */
    var paymentMethod: PaymentOption = PaymentOptionDefaults.DEFAULT
}
