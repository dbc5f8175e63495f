/*
 * Draws one order from GoodsMyOrderViewModel and reacts to events, from it and from the shared
 * GoodsMyOrdersViewModel, through LaunchedEffect blocks keyed on those events. Loading starts once
 * on entry. A RefreshedEvent then passes the result on to the orders' view model, and a
 * ShowDeliveryTrackingDialog on that model sends its HTML to the web view. Item buttons either
 * call navigation callbacks or hand the item to the view model, and the state's event then decides
 * which prompt row shows below the totals.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyorder

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.goods.NetworkOrderedGoods
import app.network.goods.OrderState
import app.network.goods.NetworkTrackingInfo
import app.taldavan.ShowDeliveryTrackingDialog
import kr.landebex.solroro.feature.obritec.ui.goodsmyorders.GoodsMyOrdersViewModel
import kr.landebex.solroro.R
import app.goods.myorder.LoadGoodsMyOrderCoroutine
import app.goods.myorder.ComposeEventDispatcher
import androidx.compose.ui.platform.LocalClipboardManager
import app.goods.myorder.ShowConfirmDialogEvent
import app.goods.myorder.ExchangeReturnCanceledEvent
import app.goods.myorder.ShowExchangeReturnRequestCancelDialogEvent
import app.goods.myorder.ActionCallback
import app.goods.myorder.OrderActionLambda
import app.goods.myorder.OrderEventFunction
import app.goods.myorder.RefreshOrdersFunction
import app.goods.myorder.RefreshedEvent
import app.goods.myorder.RefreshGoodsMyOrdersCoroutine
import app.model.CurrencyAmount
import app.payment.ui.NetworkErrorState
import app.model.PaymentOption
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** One of the user's orders, loaded on entry: its number and date, its goods with their options and counts, what it cost and how it was paid, where it goes; a paid item may be exchanged or returned or its receipt confirmed (the server pays its rewards), and an item's request opens or is withdrawn. */
@Composable
internal fun GoodsMyOrderScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsMyOrderViewModel,
    navigateBack: () -> Unit,
    onClickCancel: () -> Unit,
    onClickUpdateDelivery: (String) -> Unit,
    onClickGoodsInquiryForm: (String) -> Unit,
    onClickExchangeReturn: (NetworkOrderedGoods) -> Unit,
    onClickErcDetail: (String) -> Unit,
    viewModelGoodsMyOrders: GoodsMyOrdersViewModel,
    onPreparedLaunchWebView: (String) -> Unit,
) {
    // A parcel's tracking page, fetched by the orders' view model, opens in the web view.
    val ordersState by viewModelGoodsMyOrders.filter.collectAsState()
    // The effect re-runs whenever the orders' event changes, and any event other than
    // ShowDeliveryTrackingDialog is ignored here. clearEvent is called before
    // onPreparedLaunchWebView receives the event's htmlData.
    LaunchedEffect(ordersState.event) {
        (ordersState.event as? ShowDeliveryTrackingDialog)?.let {
            viewModelGoodsMyOrders.clearEvent()
            onPreparedLaunchWebView(it.htmlData)
        }
    }
    // A parcel's tap copies its number, then opens its tracking.
    val clipboard = LocalClipboardManager.current
    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition. The coroutine object is invoked directly with this scope and a null second
    // argument.
    LaunchedEffect(Unit) { LoadGoodsMyOrderCoroutine(viewModel, null).invoke(this, null) }
    val state by viewModel.uiState.collectAsState()
    val order = state.goodsMyOrderDetail
    val event = state.event
    // A loaded order hands its items to my orders beneath.
    LaunchedEffect(event) {
        // Only a RefreshedEvent starts the hand-off to the orders' view model. The effect re-keys
        // on every event change, so other events pass through without work.
        if (event is RefreshedEvent) RefreshGoodsMyOrdersCoroutine(viewModel, viewModelGoodsMyOrders, event, null).invoke(this, null)
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_order_no, order.orderNumber), Modifier.weight(1f).padding(12.dp))
            // The order instant is converted in the device's current time zone and only the date
            // part is shown. For example, 23:30 UTC shows the next day's date in a zone nine hours
            // ahead.
            Text(order.orderDate.toLocalDateTime(TimeZone.currentSystemDefault()).date.toString(), Modifier.padding(12.dp))
        }
        Column(Modifier.padding(16.dp)) {
            // filterIsInstance drops every element that is not a NetworkOrderedGoods, nulls
            // included, so mixed or nullable entries are skipped rather than drawn.
            for (item in order.goodsOrderItems.filterIsInstance<NetworkOrderedGoods>()) {
                Text(item.goodsName)
                Text(stringResource(R.string.goods_order_item, item.optionName, item.amount))
                // The inquiry form gets the item's id as a string, not the order's id.
                TextButton(onClick = { onClickGoodsInquiryForm(item.id.toString()) }) { Text(stringResource(R.string.goods_inquire)) }
                // Exchange or return is offered only in the Paid state. The callback, the item and
                // a 1 go to ActionCallback, which serves as the click handler.
                if (item.state == OrderState.Paid) TextButton(onClick = ActionCallback(onClickExchangeReturn, item, 1)) { Text(stringResource(R.string.goods_exchange_return)) }
                // OrderEventFunction is built with the view model and 2, and is applied to the
                // item only when the button is clicked, not during composition.
                if (item.canOrderConfirm) TextButton(onClick = { OrderEventFunction(viewModel, 2)(item) }) { Text(stringResource(R.string.goods_confirm_receipt)) }
                for (tracking in item.trackingInfos.filterIsInstance<NetworkTrackingInfo>()) {
                    // Each parcel of an item gets its own button. ComposeEventDispatcher receives
                    // the clipboard, this tracking entry and a bound reference to showTracking on
                    // the orders' view model.
                    TextButton(onClick = ComposeEventDispatcher(clipboard, tracking, viewModelGoodsMyOrders::showTracking, 0)) { Text(stringResource(R.string.goods_track_parcel, tracking.deliveryNo)) }
                }
                // A positive ercId marks an item with a request to open. Zero or below hides the
                // button.
                if (item.ercId > 0) TextButton(onClick = ActionCallback(onClickErcDetail, item, 0)) { Text(stringResource(R.string.goods_see_request)) }
                if (item.erEnableData.canCancelER) TextButton(onClick = { OrderEventFunction(viewModel, 1)(item) }) { Text(stringResource(R.string.goods_erc_withdraw)) }
            }
            Text(stringResource(R.string.goods_price_origin, order.totalPrice))
            Text(stringResource(R.string.goods_discount, order.totalDiscountAmount))
            Text(stringResource(R.string.goods_delivery_fee, order.totalDeliveryFee))
            Text(stringResource(R.string.goods_order_total, order.totalOrderPrice))
            // Only CASH reads as bank transfer. Every other payment option falls back to the card
            // label.
            Text(stringResource(R.string.goods_paid_by, stringResource(if (order.paymentOption == PaymentOption.CASH) R.string.goods_pay_bank else R.string.goods_pay_card)))
            // The receipt's confirm prompt, until confirmed or dismissed.
            if (event is ShowConfirmDialogEvent) {
                Text(stringResource(R.string.goods_confirm_receipt_of, event.orderedGoods.goodsName))
                Row {
                    // The whole event goes to confirmOrder, so the view model gets back the
                    // orderedGoods the prompt was raised for.
                    TextButton(onClick = { viewModel.confirmOrder(event) }) { Text(stringResource(R.string.goods_confirm)) }
                    TextButton(onClick = OrderActionLambda(viewModel, 2)) { Text(stringResource(R.string.goods_back)) }
                }
            }
            // The withdrawal's prompt; once withdrawn, its OK loads the order again.
            if (event is ShowExchangeReturnRequestCancelDialogEvent) Row {
                Text(stringResource(R.string.goods_erc_withdraw_confirm), Modifier.weight(1f))
                // withdrawRequest receives the event that opened this prompt. Keep goes through
                // OrderActionLambda with 3 instead.
                TextButton(onClick = { viewModel.withdrawRequest(event) }) { Text(stringResource(R.string.goods_ok)) }
                TextButton(onClick = OrderActionLambda(viewModel, 3)) { Text(stringResource(R.string.goods_erc_keep)) }
            }
            // Shown after a withdrawal. Its OK goes through OrderActionLambda with 5.
            if (event is ExchangeReturnCanceledEvent) Row {
                Text(stringResource(R.string.goods_erc_canceled), Modifier.weight(1f))
                TextButton(onClick = OrderActionLambda(viewModel, 5)) { Text(stringResource(R.string.goods_ok)) }
            }
            // A failed call's message, until its OK.
            if (state.networkErrorState != NetworkErrorState.None) {
                Row {
                    Text(stringResource(R.string.goods_network_error), Modifier.weight(1f))
                    TextButton(onClick = OrderActionLambda(viewModel, 1)) { Text(stringResource(R.string.goods_ok)) }
                }
            }
            // The rewards the confirm paid, one at a time: OK shows the next.
            state.orderRewards.filterIsInstance<CurrencyAmount>().firstOrNull()?.let { reward ->
                Row {
                    // Only the first CurrencyAmount in the rewards list shows. Entries of other
                    // types are skipped, and an empty list shows no row.
                    Text(stringResource(R.string.goods_rewards_earned, reward.amount), Modifier.weight(1f))
                    // RefreshOrdersFunction is built anew on each click and called at once.
                    TextButton(onClick = { RefreshOrdersFunction(viewModel, 1)() }) { Text(stringResource(R.string.goods_ok)) }
                }
            }
            val delivery = order.deliveryInfo
            Text(stringResource(R.string.goods_deliver_to, delivery.name, delivery.roadAddress, delivery.detailAddress))
            // An empty memo hides the delivery message line entirely.
            if (delivery.memo.isNotEmpty()) Text(stringResource(R.string.goods_delivery_message, delivery.memo))
            // The change-delivery page gets the order's id, while the inquiry form above gets an
            // item id.
            if (order.canModifyDeliveryInfo) TextButton(onClick = { onClickUpdateDelivery(order.id) }) { Text(stringResource(R.string.goods_change_delivery)) }
            // Cancel is offered only when the order's canOrderCancel flag is true. onClickCancel
            // takes no argument.
            if (order.canOrderCancel) TextButton(onClick = onClickCancel) { Text(stringResource(R.string.goods_cancel_order)) }
        }
    }
}
