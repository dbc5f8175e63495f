package app.payment

import android.net.Uri
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.post.detail.PaymentViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import punch.webpayment.nav.PunchProjectWebPaymentNavRoute
import routing.parseRouteArgs

/**
 * The web payment (PunchProjectWebPaymentNavRoute): the reservation's payment page, shown from its HTML, and the result links
 * the page opens. No payment service stands behind the page here: stubs/server's page hands back an unpaid result.
 */
class PaymentWebViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val htmlData = savedStateHandle.parseRouteArgs<PunchProjectWebPaymentNavRoute>().htmlData
    private val state = MutableStateFlow(PaymentWebUiState("data:text/html;base64," + Base64.encodeToString(htmlData.toByteArray(), Base64.NO_WRAP)))
    val uiState = state.asStateFlow()

    fun onPaymentResult(result: String) = state.update { it.copy(paymentResults = it.paymentResults + result) }

    /** A paid result opens the order complete of the payment's order; any other returns to the payment, which shows the failure. */
    fun consumePaymentResults(results: List<String>, paymentViewModel: PaymentViewModel, popUpToPayment: () -> Unit, navigateToOrderComplete: (String, String) -> Unit) {
        state.update { it.copy(paymentResults = it.paymentResults.drop(results.size)) }
        if (results.any { Uri.parse(it).getQueryParameter("status") == "paid" }) {
            navigateToOrderComplete(paymentViewModel.orderId, paymentViewModel.uiStateFlow.value.endDateTime.toString())
        } else {
            paymentViewModel.state.update { it.copy(showPaymentFailDialog = true) }
            popUpToPayment()
        }
    }
}

/** The page's address and the results it has opened, not yet handled. */
data class PaymentWebUiState(val paymentUrl: String, val paymentResults: List<String> = emptyList())
