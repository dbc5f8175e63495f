/*
 * Shows the delivery details from the view model's UI state as an editable form. Each keystroke
 * builds a whole new DeliveryInfo and sends it back through updateDeliveryInfo, so the fields
 * always show what the state holds. Saving calls updateDelivery. When the state's updated flag
 * turns true, an effect navigates back. A network error in the state shows a message under the
 * fields.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery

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
import app.model.DeliveryInfo
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R

/** Changing one open order's delivery: recipient, address and request; once the server takes it, back. */
@Composable
fun GoodsUpdateDeliveryScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsUpdateDeliveryViewModel,
    navigateBack: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on updated, so the effect runs again only when the flag changes, and it navigates only
    // when the flag is true.
    LaunchedEffect(state.updated) { if (state.updated) navigateBack() }
    val d = state.deliveryInfo
    // Defaults come from the current info, so each field's callback replaces only its own value.
    // For example, typing in the detail field keeps name, road and memo. Postal code, phone and
    // useDeliveryInfo are always copied unchanged.
    fun edit(name: String = d.name, road: String = d.roadAddress, detail: String = d.detailAddress, memo: String = d.memo) =
        viewModel.updateDeliveryInfo(DeliveryInfo(d.postalCode, road, road, detail, memo, name, d.phone, d.useDeliveryInfo))
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_change_delivery), Modifier.weight(1f).padding(12.dp))
        }
        // The weight lets the fields take the spare height, which keeps the save button at the
        // bottom.
        Column(Modifier.weight(1f).padding(16.dp)) {
            OutlinedTextField(d.name, { edit(name = it) }, label = { Text(stringResource(R.string.goods_recipient)) })
            OutlinedTextField(d.roadAddress, { edit(road = it) }, label = { Text(stringResource(R.string.goods_address)) })
            OutlinedTextField(d.detailAddress, { edit(detail = it) }, label = { Text(stringResource(R.string.goods_address_detail)) })
            OutlinedTextField(d.memo, { edit(memo = it) }, label = { Text(stringResource(R.string.goods_delivery_request)) })
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        // Saving is enabled only when both name and road address have non-blank text; a name of
        // only spaces keeps it disabled, while detail and memo may be empty.
        Button(onClick = viewModel::updateDelivery, enabled = d.name.isNotBlank() && d.roadAddress.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_save_change))
        }
    }
}
