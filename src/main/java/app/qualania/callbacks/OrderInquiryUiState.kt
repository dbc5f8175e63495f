package app.qualania.callbacks

import app.payment.ui.NetworkErrorState

/** The organiser's contact for an order's inquiry (my/orderdetail/inquiry/{id}), as the store info gives it. */
data class OrderInquiryUiState(
    val storeName: String,
    val officeHour: String,
    val email: String,
    val contact: String,
    val kakaoUrl: String,
    val notice: String,
    val networkErrorState: NetworkErrorState,
)
