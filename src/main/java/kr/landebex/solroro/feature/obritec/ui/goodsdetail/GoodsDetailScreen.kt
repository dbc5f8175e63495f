/*
 * Shows one goods item from two flows of GoodsDetailViewModel: the goods detail for what is
 * displayed, and the page state for counts, options, events and the total. Taps go back to the
 * view model through GoodsDetailActionReference and GoodsOptionActionReference, each built with
 * the view model and a number. The screen then redraws from the updated page state. Ordering hands
 * the goods id and the page's order count to the caller.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.goods.ShowAlreadyExceededLimit
import app.ui.goods.ShowSoldOutDialog
import app.ui.goods.GoodsOptionActionReference
import androidx.compose.foundation.clickable
import kr.landebex.solroro.R
import app.ui.goods.GoodsDetailActionReference

/**
 * One goods: its name, artist, price, mileage, delivery fee, page, seller and policy, and the order
 * count with its total. Ordering needs a count; past the buy limit the count stays and the limit
 * notice shows until it is dismissed.
 */
@Composable
fun GoodsDetailScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsDetailViewModel,
    navigateBack: () -> Unit,
    onClickOrder: (String, Long) -> Unit,
) {
    val goods by viewModel.goodsDetailStateFlow.collectAsState()
    val page by viewModel.pageStateFlow.collectAsState()
    val info = goods.goodsInfo
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(info.name, Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(info.name)
            Text(info.artist)
            Text(stringResource(R.string.goods_price, info.price))
            Text(stringResource(R.string.goods_mileage, info.solroroBonus))
            // No fee reads as free delivery; a fee waived over an amount says so; then the seller's guide.
            val fee = info.deliveryFeeInfo
            // Example: a fee of 3000 with useFreeDelivery and a minimum of 50000 shows the fee
            // text followed by the free-over-50000 text in parentheses. A fee of 0 shows only the
            // free delivery text, whatever useFreeDelivery says.
            Text(if (fee.deliveryFee > 0) stringResource(R.string.goods_delivery_fee, fee.deliveryFee) + (if (fee.useFreeDelivery) " (" + stringResource(R.string.goods_free_delivery_over, fee.freeDeliveryMinPrice) + ")" else "") else stringResource(R.string.goods_free_delivery))
            if (fee.deliveryGuide.isNotEmpty()) Text(fee.deliveryGuide)
            // The detail page HTML is shown as plain text, not rendered.
            Text(info.detailPageHtmlData)
            Text(info.sellerInfo)
            Text(info.exchangeRefundPolicy)
        }
        // One banner serves both events: sold out shows its own text, and the other event shows
        // the buy limit notice with page.goodsOrder.buyLimit.
        if (page.event == ShowAlreadyExceededLimit.INSTANCE || page.event == ShowSoldOutDialog.INSTANCE) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(if (page.event == ShowSoldOutDialog.INSTANCE) stringResource(R.string.goods_sold_out) else stringResource(R.string.goods_buy_limit, page.goodsOrder.buyLimit), Modifier.weight(1f))
                TextButton(onClick = GoodsDetailActionReference(viewModel, 2)) { Text(stringResource(R.string.goods_ok)) }
            }
        }
        // Goods with options are counted by option: a tap chooses one or takes it back.
        for (option in page.selectableGoodsOptionItems) Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text((if (option.isSelected) "● " else "○ ") + option.goodsOption.name, Modifier.weight(1f).clickable { GoodsOptionActionReference(viewModel, if (option.isSelected) 1 else 0)(option) }.padding(8.dp))
            // Count and buttons appear only for selected options; "-" is enabled only while
            // isMultiOrder and "+" only while isOrderable, both taken from the option item in the
            // page state.
            if (option.isSelected) {
                Text(stringResource(R.string.goods_count, option.orderCount))
                TextButton(onClick = { GoodsOptionActionReference(viewModel, 3)(option) }, enabled = option.isMultiOrder) { Text("-") }
                TextButton(onClick = { GoodsOptionActionReference(viewModel, 2)(option) }, enabled = option.isOrderable) { Text("+") }
            }
        }
        // Goods without options use the single page.orderCount instead; its "-" is disabled at
        // zero, so this button cannot take the count below zero.
        if (!page.goodsOrder.hasOptions) Row(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_count, page.orderCount), Modifier.weight(1f))
            TextButton(onClick = GoodsDetailActionReference(viewModel, 0), enabled = page.orderCount > 0) { Text("-") }
            TextButton(onClick = GoodsDetailActionReference(viewModel, 6), enabled = page.isOrderBlocked) { Text("+") }
        }
        // Order is enabled by page.hasSelection and always sends page.orderCount, also for goods
        // with options.
        Button(
            onClick = { onClickOrder(goods.goodsId, page.orderCount) },
            enabled = page.hasSelection,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            // The label carries the page's total price, so it follows every count change.
            Text(stringResource(R.string.goods_buy, page.totalPrice))
        }
    }
}
