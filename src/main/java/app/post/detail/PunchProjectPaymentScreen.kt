package app.post.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.eventinfo.EventInfoUpdated
import app.eventinfo.EventInfoViewModel
import app.ordering.CartViewModel
import app.protocol.OrderRewardSection
import app.delivery.DeliveryViewModel
import app.ui.compose2.DateTimeFormat
import dates.formatDate
import kotlinx.datetime.Instant
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.landebex.solroro.R

/**
 * The payment of a checked-out order (PunchProjectPaymentNavRoute), its sections in PaymentListContent's order:
 * the project, the ordered rewards (app.protocol's OrderRewardSection: the first and how many more, a tap opens them all), the orderer and delivery info, the payment method, the total, the payment cautions and the two terms. The orderer
 * info goes to its form and comes back through [ordererInfoViewModel] (as DeliveryInfoCollector does for the delivery). "Pay"
 * (once every input is there: canProceed) reserves the order (loadPayment) and opens the web payment with its page. While the
 * order may take a coupon (isCouponOn, PaymentSectionContent's showPaymentSection), its row opens the coupon choice ([onCouponClick]).
 * While the order's event is on, its row hands the event info to its form ([onEventInfoClick]) and takes the entry back through
 * [eventInfoViewModel] (as EventInfoCollector does). The delivery destination's button hands the delivery info to its form
 * through [deliveryViewModel] ([onDeliveryInfoClick] with the project: the route's navigateToPunchProjectPaymentDeliveryInfoForm)
 * and takes the confirmed one back (DeliveryInfoCollector; the price is fetched again).
 */
@Composable
fun PunchProjectPaymentScreen(
    viewModel: PaymentViewModel,
    ordererInfoViewModel: CartViewModel,
    onOrdererInfoClick: () -> Unit,
    onWebPayment: (htmlData: String) -> Unit,
    modifier: Modifier = Modifier,
    onCouponClick: () -> Unit = {},
    eventInfoViewModel: EventInfoViewModel = composeViewModel(),
    onEventInfoClick: () -> Unit = {},
    deliveryViewModel: DeliveryViewModel = composeViewModel(),
    onDeliveryInfoClick: (String) -> Unit = {},
) {
    val state by viewModel.uiStateFlow.collectAsState()
    val event = state.events.firstOrNull()
    LaunchedEffect(event) {
        if (event is NavigateToWebPayment) onWebPayment(event.htmlData)
        if (event != null) viewModel.state.update { it.copy(events = it.events.drop(1)) }
    }
    val infoEvent = ordererInfoViewModel.uiStateFlow.collectAsState().value.events.firstOrNull()
    LaunchedEffect(infoEvent) {
        if (infoEvent == null) return@LaunchedEffect
        viewModel.state.update { it.copy(ordererInfo = infoEvent.info) }
        ordererInfoViewModel.dismissFirstEvent()
    }
    val eventInfo = eventInfoViewModel.uiState.collectAsState().value.events.firstOrNull()
    LaunchedEffect(eventInfo) {
        if (eventInfo is EventInfoUpdated) viewModel.state.update { it.copy(eventInfo = eventInfo.info) }.also { eventInfoViewModel.dropFirstEvent() }
    }
    val deliveryState = deliveryViewModel.uiStateFlow.collectAsState()
    val deliveryEvent = deliveryState.value.events.firstOrNull()
    LaunchedEffect(deliveryEvent) { if (deliveryEvent != null) DeliveryInfoCollector(viewModel, deliveryViewModel, deliveryState).invoke(this) }
    Column(modifier.fillMaxSize().padding(16.dp)) {
        Text(state.projectName, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.punch_progress_percent, state.progressPercent))
        if (state.showPaymentFailDialog) Text(stringResource(R.string.payment_status_payment_failed), color = MaterialTheme.colorScheme.error)
        state.errors.lastOrNull()?.let { Text((it as? Throwable)?.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.weight(1f)) {
            item { OrderRewardSection(orderRewards = state.orderRewards) }
            item {
                Text(stringResource(R.string.payment_contact_information), style = MaterialTheme.typography.titleMedium)
                with(state.ordererInfo) {
                    if (isValidFor(state.serverRegion)) Text("$lastName $firstName $phoneNumber $email")
                    TextButton(onClick = { ordererInfoViewModel.updateOrdererInfo(this); onOrdererInfoClick() }) { Text(stringResource(R.string.payment_registration)) }
                }
                Text(stringResource(R.string.payment_delivery_destination), style = MaterialTheme.typography.titleMedium)
                Text(state.deliveryInfo.formattedAddress)
                TextButton(onClick = { deliveryViewModel.addFormEvent(state.deliveryInfo); onDeliveryInfoClick(viewModel.accountId) }) {
                    Text(stringResource(if (state.deliveryInfo.isValid()) R.string.payment_delivery_change else R.string.payment_delivery_register))
                }
                if (state.isEventOn) with(state.eventInfo) {
                    Text(stringResource(R.string.punch_event_info_title), style = MaterialTheme.typography.titleMedium)
                    if (isParticipating && isInfoComplete) Text("$lastName $firstName $email")
                    TextButton(onClick = { eventInfoViewModel.fetchEventInfo(this); onEventInfoClick() }) { Text(stringResource(R.string.punch_order_change_event)) }
                }
                Text(stringResource(R.string.payment_method), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.pay_option_card))
                if (state.isCouponOn) TextButton(onClick = onCouponClick) { Text(state.selectedCouponName.ifEmpty { stringResource(R.string.coupon) }) }
                Text(stringResource(R.string.payment_total_amount), style = MaterialTheme.typography.titleMedium)
                Text(stringResource(R.string.punch_price, state.priceInfo.totalPriceAmount.rawAmount.toLong(), state.currencyCode))
                PaymentTermsSection(state.endDateTime, state.terms1Checked, state.terms2Checked,
                    { c -> viewModel.state.update { it.copy(terms1Checked = c) } }, { c -> viewModel.state.update { it.copy(terms2Checked = c) } })
            }
        }
        Button(
            onClick = { viewModel.viewModelScope.launch { viewModel.loadPayment() } },
            enabled = state.isInit && state.canProceed && !state.isBusy,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.payment_request_title)) }
    }
}

/**
 * The payment cautions and the two terms: the cautions' title opens and
 * closes them (kept across configuration changes); the last tells the funding's end date, highlighted.
 */
@Composable
private fun PaymentTermsSection(
    endDateTime: Instant,
    terms1Checked: Boolean,
    terms2Checked: Boolean,
    onTerms1CheckedChange: (Boolean) -> Unit,
    onTerms2CheckedChange: (Boolean) -> Unit,
) = Column {
    var expanded by rememberSaveable { mutableStateOf(false) }
    Text(stringResource(R.string.payment_caution), Modifier.fillMaxWidth().clickable { expanded = !expanded }.padding(vertical = 12.dp),
        style = MaterialTheme.typography.titleMedium)
    if (expanded) {
        Text(listOf(stringResource(R.string.payment_caution_text1), stringResource(R.string.payment_payment_caution_text1_sub1),
            stringResource(R.string.payment_payment_caution_text1_sub2)).joinToString("\n "))
        Text(stringResource(R.string.payment_caution_text2))
        Text(stringResource(R.string.payment_caution_text3))
        Text(stringResource(R.string.payment_caution_text4))
        val endDate = formatDate(endDateTime, DateTimeFormat.Date3)
        val caution5 = stringResource(R.string.payment_caution_text5, endDate)
        Text(buildAnnotatedString {
            append(caution5)
            val start = caution5.indexOf(endDate)
            if (start >= 0) addStyle(SpanStyle(color = MaterialTheme.colorScheme.primary), start, start + endDate.length)
        })
    } else HorizontalDivider()
    Terms(R.string.payment_agree1, terms1Checked, onTerms1CheckedChange)
    Terms(R.string.payment_agree2, terms2Checked, onTerms2CheckedChange)
}

@Composable
private fun Terms(text: Int, checked: Boolean, onChange: (Boolean) -> Unit) = Row {
    Checkbox(checked = checked, onCheckedChange = onChange)
    TextButton(onClick = { onChange(!checked) }) { Text(stringResource(text)) }
}
