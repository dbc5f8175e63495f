/*
 * Lists orders from the view model's paging flow, collected as lazy paging items, under a back
 * header, or shows an empty view when nothing is loaded. A tap on a row hands that order's id to
 * onClickOrder. Each item's state becomes a string resource through the private label extension at
 * the end.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyorders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import app.network.goods.MyOrderItem
import kr.landebex.solroro.R

/** The user's orders, newest first, five to a page: each order's number and its goods; a tap opens the order. */
@Composable
internal fun GoodsMyOrdersScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsMyOrdersViewModel,
    navigateBack: () -> Unit,
    onClickOrder: (String) -> Unit,
) {
    val orders = viewModel.pagingController.collectAsLazyPagingItems()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_my_orders), Modifier.weight(1f).padding(12.dp))
        }
        // None yet: the empty view stands where the list would.
        if (orders.itemCount == 0) Column(Modifier.padding(top = 100.dp)) { Text(stringResource(R.string.goods_my_orders_empty_title)); Text(stringResource(R.string.goods_my_orders_empty_message)) }
        else LazyColumn(Modifier.weight(1f)) {
            // Rows are laid out by index so that orders[index] reads each item. With the paging
            // library, that read also lets further pages load as the list scrolls.
            items(orders.itemCount) { index ->
                val order = orders[index] ?: return@items
                Column(Modifier.fillMaxWidth().clickable { onClickOrder(order.id) }.padding(16.dp)) {
                    Text(stringResource(R.string.goods_order_no, order.orderNumber))
                    // Only MyOrderItem entries are drawn, with their name and state label.
                    for (item in order.orderedGoodsItems.filterIsInstance<MyOrderItem>()) {
                        Text(item.goodsName)
                        Text(stringResource(item.state.label()))
                    }
                }
                // Reached only for loaded orders, since a null placeholder returns before any UI.
                // Each loaded order gets exactly one divider.
                HorizontalDivider()
            }
        }
    }
}

/** An ordered item's state as my orders shows it. */
private fun app.network.goods.OrderState.label() = when (this) {
    // Each state maps to one label resource. As an expression without else, the when must cover
    // every OrderState value, so a new state needs a label here.
    app.network.goods.OrderState.Waiting -> R.string.goods12_order_waiting
    app.network.goods.OrderState.Paid -> R.string.goods12_order_paid
    app.network.goods.OrderState.Canceled -> R.string.goods12_order_canceled
    app.network.goods.OrderState.Confirmed -> R.string.goods12_order_confirmed
    app.network.goods.OrderState.Claimed -> R.string.goods12_order_claimed
}
