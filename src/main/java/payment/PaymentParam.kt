package payment

/** The parameters of a goods payment (GoodsPaymentViewModel.paymentParam); its callers read none of them. */
class PaymentParam
