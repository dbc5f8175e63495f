package kr.landebex.solroro.feature.mypage.qualania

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galnenor.model.OrderItem
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.OrdersViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderInquiryViewModel
import androidx.compose.ui.viewinterop.AndroidView
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel

@Composable
private fun OrderItems(items: List<*>) {
    items.filterIsInstance<OrderItem>().forEach { item ->
        Text(stringResource(R.string.my_qualania_order_item, item.rewardName, item.option, item.amount, item.price.formatCount()), fontSize = 12.sp, color = Color.Gray)
    }
}

/** A backed funding's orders (my/orders/{id}); an order's tap opens it. */
@Composable
fun MyOrdersScreen(viewModel: OrdersViewModel, onBack: () -> Unit, onOrder: (Long, Long) -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        if (state.networkErrorState == NetworkErrorState.Network) Text(stringResource(R.string.qualania_load_error), color = Color(0xFFC62828))
        state.orders.forEach { order ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                TextButton(onClick = { onOrder(viewModel.galnenorId, order.orderId) }) { Text(order.orderNumber, fontSize = 15.sp) }
                OrderItems(order.items)
            }
        }
    }
}

/** One order (my/{qualaNiaId}/orderdetail/{orderId}): its funding, rewards, price and delivery address; the address change while it may change. */
@Composable
fun MyOrderDetailScreen(viewModel: OrderDetailViewModel, onBack: () -> Unit, onInquiry: (Long) -> Unit, onTracking: () -> Unit, onUpdateDelivery: () -> Unit) {
    // Loaded each time the screen shows, so a changed address shows on the way back.
    LaunchedEffect(Unit) { viewModel.load() }
    val detail by viewModel.state.collectAsState()
    val error by viewModel.networkErrorState.collectAsState()
    val tracking by viewModel.trackingPage.collectAsState()
    LaunchedEffect(tracking) { if (tracking != null) onTracking() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        if (error == NetworkErrorState.Network) Text(stringResource(R.string.qualania_load_error), color = Color(0xFFC62828))
        detail?.let { d ->
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(d.galnenorTitle, fontSize = 13.sp, color = Color.Gray)
                Text(d.orderNumber, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                OrderItems(d.orderItems)
                // Each item's inquiry (AboutLinkHandler kind 2: the organiser's contact), receipt confirmation and tracking.
                d.orderItems.filterIsInstance<OrderItem>().forEach { item ->
                    if (item.enableInquiry) TextButton(onClick = { onInquiry(item.storeId) }) { Text(stringResource(R.string.my_qualania_inquiry, item.rewardName)) }
                    if (item.enableOrderConfirm) TextButton(onClick = { viewModel.confirm(item.orderItemId) }) { Text(stringResource(R.string.my_qualania_confirm, item.rewardName)) }
                    if (item.trackingNumber.isNotEmpty()) TextButton(onClick = { viewModel.track(item.trackingCode, item.trackingNumber) }) {
                        Text(stringResource(R.string.my_qualania_tracking, item.rewardName))
                    }
                }
                Text(stringResource(R.string.qualania_order_price, d.price.formatCount(), d.deliveryFee.formatCount()), fontSize = 14.sp)
                Text(stringResource(if (d.hasPayDate) R.string.my_qualania_paid else R.string.my_qualania_unpaid), fontSize = 13.sp)
                val address = d.deliveryInfo
                Text(address.name, fontSize = 13.sp)
                Text(address.roadAddress, fontSize = 13.sp)
                if (d.canModifyDeliveryInfo) TextButton(onClick = onUpdateDelivery) { Text(stringResource(R.string.my_qualania_change_delivery)) }
                if (d.canReserveCancel) TextButton(onClick = { viewModel.cancel() }) { Text(stringResource(R.string.my_qualania_cancel_order)) }
            }
        }
    }
}

/** An order's delivery address (my/orderdetail/updateshippinginfo): the new one is sent, then back to the order. */
@Composable
fun UpdateDeliveryScreen(viewModel: UpdateDeliveryInfoViewModel, onDone: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state.done) { if (state.done) onDone() }
    val field = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onDone) { Text(stringResource(R.string.qualania_back)) }
        if (state.networkErrorState.isNotEmpty()) Text(state.networkErrorState, color = Color(0xFFC62828))
        OutlinedTextField(state.receiverName, viewModel::updateName, field, label = { Text(stringResource(R.string.qualania_order_name)) })
        OutlinedTextField(state.phoneNumber, viewModel::updatePhone, field, label = { Text(stringResource(R.string.qualania_order_phone)) })
        OutlinedTextField(state.roadAddress, viewModel::updateRoadAddress, field, label = { Text(stringResource(R.string.qualania_order_address)) })
        OutlinedTextField(state.address, viewModel::updateAddress, field, label = { Text(stringResource(R.string.qualania_order_address_detail)) })
        TextButton(onClick = viewModel::submit, enabled = !state.isSending) { Text(stringResource(R.string.my_qualania_save_delivery)) }
    }
}

/** An order's inquiry (my/orderdetail/inquiry/{id}): the organiser's contact, as the server's store info gives it. */
@Composable
fun OrderInquiryScreen(viewModel: OrderInquiryViewModel, onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(bottom = 16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        if (state.networkErrorState == NetworkErrorState.Network) Text(stringResource(R.string.qualania_load_error), color = Color(0xFFC62828))
        Column(Modifier.padding(horizontal = 16.dp)) {
            Text(state.storeName, fontSize = 17.sp, fontWeight = FontWeight.Bold)
            listOf(state.email, state.contact, state.officeHour, state.kakaoUrl, state.notice).filter { it.isNotEmpty() }.forEach { Text(it, fontSize = 14.sp) }
        }
    }
}

/** The carrier's tracking page of an item (my/qualania/tracking). */
@Composable
fun TrackingScreen(page: String, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.qualania_back)) }
        AndroidView({ android.webkit.WebView(it).apply { loadUrl(page) } }, Modifier.fillMaxSize())
    }
}
