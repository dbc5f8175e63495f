/*
 * Shows one exchange or return request from GoodsMyERCDetailViewModel's state, with tracking and
 * withdrawal driven by the state's event. Withdrawal goes through a local confirm row and then
 * viewModel.cancel(). When the view model reports CanceledEvent, the effect clears it, adds this
 * request's id to the list view model's ercListState when one is given, and goes back. A
 * ShowDeliveryTrackingDialog event shows the tracking text until clearEvent is called.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyercdetail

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.ui.NetworkErrorState
import goods.myerc.event.CanceledEvent
import goods.myerc.event.ShowDeliveryTrackingDialog
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.obritec.ui.goodsmyercs.GoodsMyERCsViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsmyercs.ercStateText

/**
 * One exchange or return request: the goods, the reason, the refund and the pick-up address. An open
 * request may be withdrawn, once confirmed: the server withdraws it, the request list (when beneath) drops it, and
 * the screen goes back. A parcel on its way may be tracked.
 */
@Composable
internal fun GoodsMyERCDetailScreen(
    modifier: Modifier = Modifier,
    viewModelGoodsMyERCs: GoodsMyERCsViewModel?,
    viewModel: GoodsMyERCDetailViewModel,
    navigateBack: () -> Unit,
) {
    val state by viewModel.ercDetailStateFlow.collectAsState()
    val erc = state.goodsMyERCDetail
    val event = state.event
    // Withdrawing asks first; its OK withdraws.
    var confirming by remember { mutableStateOf(false) }
    // The event is cleared first, so the same event is not handled twice. With no list view model,
    // the list update is skipped and only the back navigation happens.
    LaunchedEffect(event) {
        if (event is CanceledEvent) {
            viewModel.clearEvent()
            viewModelGoodsMyERCs?.ercListState?.update { it + viewModel.ercId }
            navigateBack()
        }
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            // The header shows the order number in place of a title.
            Text(stringResource(R.string.goods_order_no, erc.orderNumber), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.padding(16.dp)) {
            Text(erc.goodsName)
            Text(stringResource(R.string.goods_order_item, erc.optionName, erc.orderCount))
            Text(ercStateText(erc.ercState))
            Text(stringResource(R.string.goods_erc_reason, erc.reason))
            if (erc.reasonDetail.isNotEmpty()) Text(erc.reasonDetail)
            // A refund of zero or less is not shown.
            if (erc.refundPrice > 0) Text(stringResource(R.string.goods_erc_refund, erc.refundPrice))
            val pickUp = erc.deliveryInfo
            Text(stringResource(R.string.goods_erc_pick_up, pickUp.name, pickUp.roadAddress, pickUp.detailAddress))
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
            // The parcel's tracking page, until closed.
            if (event is ShowDeliveryTrackingDialog) {
                // The tracking page's HTML is shown as plain text.
                Text(event.htmlData)
                TextButton(onClick = viewModel::clearEvent) { Text(stringResource(R.string.goods_ok)) }
            }
            // The tracking button appears only when the request has delivery info, and it passes
            // that request's trackingInfo to the view model.
            if (erc.hasDeliveryInfo) TextButton(onClick = { viewModel.showTracking(erc.trackingInfo) }) { Text(stringResource(R.string.goods_erc_track)) }
            if (erc.canErcCancel) TextButton(onClick = { confirming = true }) { Text(stringResource(R.string.goods_erc_withdraw)) }
            // confirming is held with remember, not saved, so an open prompt is dropped when the
            // screen leaves composition.
            if (confirming) Row {
                Text(stringResource(R.string.goods_erc_withdraw_confirm))
                // The prompt closes before cancel runs; the screen stays until the view model
                // answers with CanceledEvent.
                TextButton(onClick = { confirming = false; viewModel.cancel() }) { Text(stringResource(R.string.goods_ok)) }
                TextButton(onClick = { confirming = false }) { Text(stringResource(R.string.goods_erc_keep)) }
            }
        }
    }
}
