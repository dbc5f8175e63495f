/*
 * Drives the order form from three view models: the form's own state, a phone check whose success
 * copies the number into the form's contact, and a payment model that takes over the screen. Once
 * the form's event is RequestPayment, the whole form is replaced by GoodsPaymentScreen and the
 * event's HTML is loaded into the payment model. Until then each field writes back through an
 * update call on a view model, and the pay button stays off until the required fields are filled.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsorderform

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.remember
import app.goods.payment.ExternalIntentWebViewClient
import app.webview.loadHtmlContent
import androidx.compose.foundation.layout.fillMaxSize
import kr.landebex.solroro.feature.obritec.ui.goodspayment.GoodsPaymentViewModel
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.actions.CodeRequested
import app.actions.Success
import app.model.PaymentOption
import app.obritec.payment.RequestPayment
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R

/**
 * The order form of the goods chosen on its page: the ordered lines, the recipient and address, the
 * contact number through the phone check, the email and the payment option, and the prices the
 * server computed. Paying sends the order; the server's answer, the payment page, goes to the payment
 * step (GoodsPaymentViewModel), which shows it and leads to the user's orders.
 */
@Composable
fun GoodsOrderFormScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsOrderFormViewModel,
    phoneAuthViewModel: GoodsPhoneAuthViewModel,
    paymentViewModel: GoodsPaymentViewModel,
    navigateBack: () -> Unit,
    onClickMyOrders: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    val phone by phoneAuthViewModel.uiState.collectAsState()
    // Keyed on phoneAuthState, so the contact is updated once each time the state becomes Success,
    // using the number the phone model holds at that moment.
    LaunchedEffect(phone.phoneAuthState) {
        if (phone.phoneAuthState == Success.instance) viewModel.updateContact(phone.phoneNumber)
    }
    val event = state.event
    // This check comes before any form UI, and the early return means none of the form below is
    // composed while payment shows.
    if (event is RequestPayment) {
        // Keyed on the event, so the HTML is loaded once per RequestPayment and not on every
        // recomposition.
        LaunchedEffect(event) { paymentViewModel.loadPayment(event.htmlData) }
        GoodsPaymentScreen(modifier, onClickMyOrders, paymentViewModel)
        return
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_order_form), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(state.goodsInfo.name)
            for (option in state.goodsOrderOptions) {
                Text(stringResource(R.string.goods_order_item, option.optionName, option.goodsOrderOptionPrice.orderCount))
            }
            OutlinedTextField(state.recipientName, viewModel::updateRecipientName, label = { Text(stringResource(R.string.goods_recipient)) })
            // Each address field passes all three parts to updateAddress and takes the other two
            // from the current state. For example, typing into the postal code sends the new code
            // with the unchanged address1 and address2.
            OutlinedTextField(state.postalCode, { viewModel.updateAddress(it, state.address1, state.address2) },
                label = { Text(stringResource(R.string.goods_postal_code)) })
            OutlinedTextField(state.address1, { viewModel.updateAddress(state.postalCode, it, state.address2) },
                label = { Text(stringResource(R.string.goods_address)) })
            OutlinedTextField(state.address2, { viewModel.updateAddress(state.postalCode, state.address1, it) },
                label = { Text(stringResource(R.string.goods_address_detail)) })
            OutlinedTextField(state.deliveryRequestText, viewModel::updateDeliveryRequest, label = { Text(stringResource(R.string.goods_delivery_request)) })
            // With a valid number in the form, the contact shows as text. Otherwise the phone
            // check fields show, fed by the phone model's state.
            if (state.isValidPhoneNumber) {
                Text(stringResource(R.string.goods_contact, state.contact))
            } else {
                OutlinedTextField(phone.phoneNumber, phoneAuthViewModel::updatePhoneNumber, label = { Text(stringResource(R.string.goods_phone)) })
                // The send-code button is on only while the phone model judges the number valid.
                TextButton(onClick = phoneAuthViewModel::requestAuthCode, enabled = phone.isValidPhoneNumber) {
                    Text(stringResource(R.string.goods_send_code))
                }
                // The code field and verify button appear only after a code has been requested. A
                // successful verify leads to the contact update in the effect above.
                if (phone.phoneAuthState == CodeRequested.instance) {
                    OutlinedTextField(phone.authenticationCode, phoneAuthViewModel::updateAuthenticationCode, label = { Text(stringResource(R.string.goods_code)) })
                    TextButton(onClick = phoneAuthViewModel::verifyAuthCode, enabled = phone.isAuthCodeComplete) {
                        Text(stringResource(R.string.goods_verify))
                    }
                    if (phone.isWrongCode) Text(stringResource(R.string.goods_wrong_code))
                }
            }
            OutlinedTextField(state.email, viewModel::updateEmail, label = { Text(stringResource(R.string.goods_email)) })
            Row {
                Checkbox(state.saveDeliveryInfo, viewModel::updateSaveDeliveryInfo)
                Text(stringResource(R.string.goods_save_delivery), Modifier.padding(12.dp))
            }
            // Two options in a fixed order, card then bank. Both the row and the radio button
            // select the option.
            for ((option, label) in listOf(PaymentOption.CREDIT to R.string.goods_pay_card, PaymentOption.CASH to R.string.goods_pay_bank)) {
                Row(Modifier.clickable { viewModel.updatePaymentOption(option) }) {
                    RadioButton(state.selectedPaymentOption == option, { viewModel.updatePaymentOption(option) })
                    Text(stringResource(label), Modifier.padding(12.dp))
                }
            }
            Text(stringResource(R.string.goods_price_origin, state.totalOriginPrice))
            Text(stringResource(R.string.goods_discount, state.totalDiscountAmount))
            // The shown delivery fee is the sum of the base fee and the region fee, so 3000 and
            // 2000 show 5000. The total line below is state.totalPrice as it is.
            Text(stringResource(R.string.goods_delivery_fee, state.totalDeliveryFee + state.regionDeliveryFee))
            Text(stringResource(R.string.goods_order_total, state.totalPrice))
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        // The button needs a valid contact, a non-blank name, a non-blank first address line, a
        // non-blank email and at least one option line. The postal code, the second address line
        // and the payment choice are not checked here.
        Button(
            onClick = viewModel::submitGoodsOrder,
            enabled = state.isValidPhoneNumber && state.recipientName.isNotBlank() && state.address1.isNotBlank() &&
                state.email.isNotBlank() && state.goodsOrderOptions.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The label carries state.totalPrice, the same figure as the total line.
            Text(stringResource(R.string.goods_pay, state.totalPrice))
        }
    }
}

/** The payment step: the payment page the server answered to the order, and the way to the user's orders. */
@Composable
fun GoodsPaymentScreen(modifier: Modifier = Modifier, onClickMyOrders: () -> Unit, viewModel: GoodsPaymentViewModel) {
    // The page HTML comes from the payment model's state. The My orders button above it always
    // shows, whatever the page does.
    val state by viewModel.uiState.collectAsState()
    Column(modifier.padding(16.dp)) {
        Button(onClick = onClickMyOrders) { Text(stringResource(R.string.goods_my_orders)) }
        // The !! throws if there is no current activity, so this screen needs to be hosted in one.
        val activity = LocalActivity.current!!
        // remember keeps one ExternalIntentWebViewClient, built with the activity, across
        // recompositions, so the client is not rebuilt when the HTML state changes.
        loadHtmlContent(Modifier.fillMaxSize(), htmlData = state.webViewHtmlData, client = remember { ExternalIntentWebViewClient(activity) })
    }
}
