/*
 * Edits the pick-up address of an exchange or return request. On first composition the screen's
 * view model is filled from the pick-up info held by the shared my-order view model. The text
 * fields then write back into that view model's state, some through PickupFieldChangeHandler and
 * two by updating uiState directly. Save turns the state into one delivery info and stores it on
 * the shared order. It then passes the info, with the order and item ids, to the step 3 view model
 * that matches the form's type, and goes back.
 */
package kr.landebex.solroro.feature.obritec.ui.briberex

import app.briberex.ui.copy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.network.goods.ErcType
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import app.briberex.ui.PickupFieldChangeHandler
import kr.landebex.solroro.feature.obritec.ui.goodsmyorder.SharedGoodsMyOrderViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnExchangeFormViewModel
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

/**
 * Changing an exchange's or return's pick-up address: the fields start from the shared pick-up
 * info; Save hands the new address to the order and, to price it, to the step 3 of the form's type.
 */
@Composable
internal fun GoodsUpdatePickupScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsUpdatePickUpyViewModel,
    viewModelGoodsReturnExchangeForm: GoodsReturnExchangeFormViewModel,
    viewModelGoodsMyOrder: SharedGoodsMyOrderViewModel,
    viewModelGoodsReturnFormStep3: GoodsReturnFormStep3ViewModel,
    viewModelGoodsExchangeFormStep3: GoodsExchangeFormStep3ViewModel,
    navigateBack: () -> Unit,
    onPreparedLaunchWebView: (String, (String) -> Unit) -> Unit,
) {
    // Read here so that both the one-time init below and the Save handler see the shared order;
    // Save uses the value from the latest composition.
    val order by viewModelGoodsMyOrder.pickUp.collectAsState()
    // Keyed on Unit, so the fields are filled only once per entry; keying on the order instead
    // would reset what the user typed whenever the shared order changes.
    LaunchedEffect(Unit) { viewModel.init(order.pickUpInfo) }
    val state by viewModel.uiState.collectAsState()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_change_pick_up), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).padding(16.dp)) {
            OutlinedTextField(state.recipientName, PickupFieldChangeHandler(viewModel, 2), label = { Text(stringResource(R.string.goods_recipient)) })
            OutlinedTextField(state.postalCode, { v -> viewModel.uiState.update { it.copy(postalCode = v) } }, label = { Text(stringResource(R.string.goods_post_code)) })
            // Typing here sets address1 and jibunAddress to the same text, so both carry whatever
            // the user entered.
            OutlinedTextField(state.address1, { v -> viewModel.uiState.update { it.copy(address1 = v, jibunAddress = v) } }, label = { Text(stringResource(R.string.goods_address)) })
            // The mall's address search page, once the mall gave its link (empty until then): its choice fills the post code and the address.
            state.addressSearchWebUrl.takeIf { it.isNotEmpty() }?.let { url ->
                TextButton(onClick = { onPreparedLaunchWebView(url, PickupFieldChangeHandler(viewModel, 3)) }) {
                    Text(stringResource(R.string.goods_address_search))
                }
            }
            OutlinedTextField(state.address2, PickupFieldChangeHandler(viewModel, 0), label = { Text(stringResource(R.string.goods_address_detail)) })
            OutlinedTextField(state.contact, PickupFieldChangeHandler(viewModel, 1), label = { Text(stringResource(R.string.goods_pick_up_contact)) })
        }
        // Save is enabled only while recipient, post code and address1 are non-blank; the detail
        // address and contact may stay empty. The same info object goes to the shared order first
        // and then to a step 3 view model, and going back comes last, after both have it. When the
        // order has no ordered goods, the item id passed is an empty string.
        Button(
            onClick = {
                val info = viewModel.toDeliveryInfo()
                viewModelGoodsMyOrder.setPickUpInfo(info)
                val itemId = order.orderedGoods?.id?.toString().orEmpty()
                when (viewModelGoodsReturnExchangeForm.uiState.value.type) {
                    // Return and Exchange each update only their own step 3 view model; the other
                    // one keeps its previous pick-up info.
                    ErcType.Return -> viewModelGoodsReturnFormStep3.updatePickUpInfo(order.orderId, itemId, info)
                    ErcType.Exchange -> viewModelGoodsExchangeFormStep3.updatePickUpInfo(order.orderId, itemId, info)
                }
                navigateBack()
            },
            enabled = state.recipientName.isNotBlank() && state.postalCode.isNotBlank() && state.address1.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        ) {
            Text(stringResource(R.string.edit))
        }
    }
}
