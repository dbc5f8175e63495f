package app.obritec.payment

import app.goods.GoodsInfo
import app.goods.GoodsOrderOption
import app.model.PaymentOption
import app.payment.ui.NetworkErrorState

/**
 * The goods order form: the goods and its ordered options, the recipient, address and contact (with
 * whether the number is valid), the delivery request, the email and payment option, the prices the
 * server computed, and the payment step.
 */
data class GoodsOrderFormUiState(
    val goodsInfo: GoodsInfo = GoodsInfo(),
    val totalOrderCount: Long = 0L,
    val goodsOrderOptions: List<GoodsOrderOption> = emptyList(),
    val recipientName: String = "",
    val addressSearchWebUrl: String = "",
    val postalCode: String = "",
    val address1: String = "",
    val jibunAddress: String = "",
    val address2: String = "",
    val contact: String = "",
    val isValidPhoneNumber: Boolean = false,
    val isEditableDeliveryRequest: Boolean = false,
    val deliveryRequestText: String = "",
    val saveDeliveryInfo: Boolean = false,
    val selectedPaymentOption: PaymentOption = PaymentOption.CREDIT,
    val email: String = "",
    val totalOriginPrice: Long = 0L,
    val totalDiscountAmount: Long = 0L,
    val totalDeliveryFee: Long = 0L,
    val regionDeliveryFee: Long = 0L,
    val totalPrice: Long = 0L,
    val event: PaymentState = PaymentNone,
    val networkErrorState: NetworkErrorState = NetworkErrorState.None,
)

/** Where the order form's payment stands. */
sealed interface PaymentState

data object PaymentNone : PaymentState

/** The server took the order; htmlData is what it answered, handed to the payment step. */
data class RequestPayment(val htmlData: String) : PaymentState

data object PaymentSuccess : PaymentState

data object PaymentFail : PaymentState
