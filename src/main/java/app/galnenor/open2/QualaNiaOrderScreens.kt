/*
 * The two screens of the order flow: a form that sends each edit to QualaNiaOrderFormViewModel and
 * draws itself from the view model's uiState, and a page that shows a given HTML string in a web
 * view. The form starts the view model from its arguments and reads back price, fields and errors.
 * It calls onOrdered once the collected state carries an order number. The web screen takes its
 * HTML as a plain string and routes page navigation through an ExternalIntentWebViewClient bound
 * to the current activity.
 */
package app.galnenor.open2

import androidx.activity.compose.LocalActivity
import app.goods.payment.ExternalIntentWebViewClient
import app.webview.loadHtmlContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galnenor.model.RewardOrder
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel

/** The order form (detail/orderform): the priced cart, the buyer's email and delivery address, and the order; [onOrdered] gets the server's answer. */
@Composable
fun QualaNiaOrderFormScreen(viewModel: QualaNiaOrderFormViewModel, qualaNiaId: Long, items: List<RewardOrder>, onBack: () -> Unit, onOrdered: (String) -> Unit) {
    // Keyed on qualaNiaId and items, so start runs on first composition and again only when one of
    // them changes. The recompositions caused by typing in the fields do not restart it.
    LaunchedEffect(qualaNiaId, items) { viewModel.start(qualaNiaId, items) }
    val state by viewModel.uiState.collectAsState()
    // The effect reruns only when the order number changes. The emptiness check keeps the initial
    // empty value from firing onOrdered, and a later state with the same number does not fire it
    // again.
    LaunchedEffect(state.orderNumber) { if (state.orderNumber.isNotEmpty()) onOrdered(state.orderNumber) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        Text(stringResource(R.string.qualania_order_form), Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.qualania_order_price, state.price.formatCount(), state.deliveryFee.formatCount()), Modifier.padding(16.dp), fontSize = 14.sp)
        // The error line appears only while the error text is non-empty, in a fixed literal colour
        // rather than a theme colour.
        if (state.networkErrorState.isNotEmpty()) Text(state.networkErrorState, Modifier.padding(horizontal = 16.dp), color = Color(0xFFC62828))
        // One modifier shared by all six fields, so they line up with the same width and side
        // padding.
        val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        // Each field is controlled. Its text comes from state and each keystroke goes to an update
        // method, so a change shows only after uiState emits it.
        OutlinedTextField(state.email, viewModel::updateEmail, field, label = { Text(stringResource(R.string.qualania_order_email)) })
        OutlinedTextField(state.name, viewModel::updateName, field, label = { Text(stringResource(R.string.qualania_order_name)) })
        OutlinedTextField(state.phone, viewModel::updatePhone, field, label = { Text(stringResource(R.string.qualania_order_phone)) })
        OutlinedTextField(state.postalCode, viewModel::updatePostalCode, field, label = { Text(stringResource(R.string.qualania_order_postal_code)) })
        OutlinedTextField(state.roadAddress, viewModel::updateRoadAddress, field, label = { Text(stringResource(R.string.qualania_order_address)) })
        OutlinedTextField(state.detailAddress, viewModel::updateDetailAddress, field, label = { Text(stringResource(R.string.qualania_order_address_detail)) })
        // canSubmit is read from the view model itself, not from the collected state. submit takes
        // no arguments, so it works from the fields the view model holds.
        TextButton(onClick = viewModel::submit, enabled = viewModel.canSubmit) { Text(stringResource(R.string.qualania_order_pay)) }
    }
}

/** The payment web page (detail/paymentweb): the page the server answered the order with, in a web view. */
@Composable
fun QualaNiaPaymentWebScreen(html: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        // An external-scheme link of the page (a payment app) opens in that app (ExternalIntentWebViewClient).
        val activity = LocalActivity.current!!
        // remember keeps one client across recompositions, bound to the activity captured on first
        // composition.
        loadHtmlContent(Modifier.fillMaxSize(), htmlData = html, client = remember { ExternalIntentWebViewClient(activity) })
    }
}
