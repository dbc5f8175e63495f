/*
 * Renders one order's detail from the tracking view model's state and sends each user action back
 * to that view model or to one of the two navigation callbacks. The delivery view model's state is
 * watched alongside it, and the first pending delivery event starts a collector that ties the two
 * view models together. Until the state is initialized, only the title and the newest error
 * appear. The cancel confirmation dialog sits outside the scrolling column, so it overlays the
 * screen instead of scrolling with it.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel as composeViewModel
import app.community.searchpost.orderCancelSection
import app.delivery.DeliveryViewModel
import app.ui5.formatDateTime
import kotlinx.datetime.TimeZone
import kr.landebex.solroro.R

/**
 * One order's detail (PunchProjectOrderDetailNavRoute): the project, the ordered rewards, the delivery
 * address with its change (PunchProjectOrderDetailDeliveryInfoFormNavRoute, when the server allows it) and the
 * delivery memo with its save, the event entry's change (PunchProjectOrderDetailEventInfoFormNavRoute, when the event is on),
 * each reward's tracking numbers (a tap copies one: TrackingRowComposable), and the card payment with the price and the
 * order's cancel, asked first (CreditCardItem).
 * The changed address comes back through [deliveryViewModel] (DeliveryInfoCollector).
 */
@Composable
fun PunchProjectOrderDetailScreen(viewModel: TrackingViewModel, onDeliveryInfoClick: (projectId: String, orderId: String) -> Unit, modifier: Modifier = Modifier,
    onEventInfoClick: (projectId: String, orderId: String) -> Unit = { _, _ -> }, deliveryViewModel: DeliveryViewModel = composeViewModel()) {
    // Every field read below comes from this one snapshot, and each new emission recomposes the
    // whole screen.
    val state by viewModel.uiState.collectAsState()
    // This stays a State object rather than a delegated value because the collector below is
    // handed the State itself, not one snapshot of it.
    val deliveryState = deliveryViewModel.uiStateFlow.collectAsState()
    val deliveryEvent = deliveryState.value.events.firstOrNull()
    // The effect is keyed on the head event, so it restarts whenever a different event moves to
    // the front; while the queue is empty the key is null and nothing is collected.
    LaunchedEffect(deliveryEvent) { if (deliveryEvent != null) DeliveryInfoCollector(viewModel, deliveryViewModel, deliveryState).collect() }
    // The padding comes after verticalScroll, so it sits inside the scrolled content and scrolls
    // with it.
    Column(modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(stringResource(R.string.punch_order_detail_title), style = MaterialTheme.typography.titleLarge)
        // Only the newest error is shown. An error that is a Throwable shows its message, and
        // anything else falls back to toString(). It appears before the init check, so a failed
        // first load still shows why.
        state.errors.lastOrNull()?.let { Text((it as? Throwable)?.message ?: it.toString(), color = MaterialTheme.colorScheme.error) }
        // This returns from the Column's lambda only: the rows after it are skipped until the load
        // finishes, but the cancel dialog further down is still composed.
        if (!state.isInit) return@Column
        Text(state.projectName, style = MaterialTheme.typography.titleMedium)
        Text(state.artistName)
        Text(stringResource(R.string.punch_order_number, state.orderNumber))
        val clipboard = LocalClipboardManager.current
        state.orderRewards.forEach { reward ->
            Text(stringResource(R.string.punch_order_reward, reward.rewardName, reward.count))
            reward.invoices.forEach { invoice ->
                Row(Modifier.fillMaxWidth().clickable { clipboard.setText(AnnotatedString(invoice.number)) }.padding(vertical = 8.dp)) {
                    Text(stringResource(R.string.order_details_tracking, invoice.number))
                }
            }
        }
        // The name is shown last name first, with one space between the two parts.
        Text("${state.deliveryInfo.lastName} ${state.deliveryInfo.firstName}")
        Text(state.deliveryInfo.formattedAddress)
        if (state.deliveryButtonInfo.isVisible) {
            // The button appears only when the server marks it visible, and it is disabled while
            // it is disallowed or while another request is running.
            Button({ onDeliveryInfoClick(state.projectId, state.orderId) }, enabled = state.deliveryButtonInfo.isEnabled && !state.isProcessing) {
                Text(stringResource(R.string.punch_order_change_delivery))
            }
        }
        // Both the event switch and the button's own visibility must be on; either one alone hides
        // the button.
        if (state.isEventOn && state.eventButtonInfo.isVisible) {
            Button({ onEventInfoClick(state.projectId, state.orderId) }, enabled = state.eventButtonInfo.isEnabled && !state.isProcessing) {
                Text(stringResource(R.string.punch_order_change_event))
            }
        }
        // Each keystroke goes to the view model, and the field shows whatever memo the state then
        // holds.
        OutlinedTextField(state.deliveryMemo, viewModel::onDeliveryMemoChange, label = { Text(stringResource(R.string.punch_order_delivery_memo)) })
        // Save stays disabled until the memo differs from the stored one and while any request is
        // processing.
        Button(viewModel::saveDeliveryMemo, enabled = state.isDeliveryMemoChanged && !state.isProcessing) {
            Text(stringResource(R.string.punch_order_save_memo))
        }
        Text(stringResource(R.string.payment_method), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.order_details_credit_card_payment, state.billingInfo.cardCompanyName, state.billingInfo.cardNumber))
        // A payment time is shown only for a paid order, formatted in the device's current time
        // zone.
        if (state.billingInfo.isPaid) {
            Text(stringResource(R.string.order_details_payment_date_time, formatDateTime(state.billingInfo.payDateTime, "yyyy.MM.dd HH:mm", TimeZone.currentSystemDefault())))
        }
        if (state.isCanceled) Text(stringResource(R.string.order_details_canceled), color = MaterialTheme.colorScheme.error)
        // All four checks must pass for the cancel button to appear: visible, enabled, the order
        // not already canceled, and no request running.
        orderCancelSection(Modifier, state.priceInfo, shouldShowBottomSpacer = true, showPriceBreakdown = true,
            shouldShowCancelButton = state.orderCancelButtonInfo.isVisible && state.orderCancelButtonInfo.isEnabled && !state.isCanceled && !state.isProcessing,
            onOrderCancelClick = viewModel::onOrderCancelClick)
    }
    if (state.showOrderCancelConfirmDialog) {
        // Dismissing the dialog and both of its buttons all call orderCancelConfirmDialogShown;
        // confirm calls it first and then cancelOrder.
        AlertDialog(onDismissRequest = viewModel::orderCancelConfirmDialogShown, text = { Text(stringResource(R.string.order_details_cancel_confirm)) },
            confirmButton = { TextButton({ viewModel.orderCancelConfirmDialogShown(); viewModel.cancelOrder() }) { Text(stringResource(R.string.my_qualania_cancel_order)) } },
            dismissButton = { TextButton(viewModel::orderCancelConfirmDialogShown) { Text(stringResource(R.string.cancel)) } })
    }
}
