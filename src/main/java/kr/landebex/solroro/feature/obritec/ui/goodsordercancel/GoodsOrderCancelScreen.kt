/*
 * Lets the user pick one of the state's cancel reasons, add a detail and submit, all through
 * GoodsOrderCancelViewModel. The submit button follows state.canSubmit. When the state's canceled
 * flag turns true, an effect leaves the screen through navigateBack.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsordercancel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kotlinx.coroutines.flow.update

/** Cancelling one order: the server's reasons, a detail, and the cancel; once cancelled it goes back. */
@Composable
fun GoodsOrderCancelScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsOrderCancelViewModel,
    navigateBack: () -> Unit,
) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on canceled, so the effect runs each time the flag changes. It navigates only on true,
    // so a false value does nothing.
    LaunchedEffect(state.canceled) { if (state.canceled) navigateBack() }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_cancel_order), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).padding(16.dp)) {
            for (reason in state.cancelReasons) {
                // Both the whole row and the radio button select the reason, so a tap on the text
                // counts too. The radio is checked when the selected reason equals this one.
                Row(Modifier.clickable { viewModel.selectCancelReason(reason) }) {
                    RadioButton(state.selectedCancelReason == reason, { viewModel.selectCancelReason(reason) })
                    Text(reason.reason, Modifier.padding(12.dp))
                }
            }
            OutlinedTextField(state.cancelReasonDetail, viewModel::updateCancelReasonDetail, label = { Text(stringResource(R.string.goods_cancel_detail)) })
            // OK writes None through the view model's _uiState directly, keeping every other field
            // by copy.
            if (state.networkErrorState != NetworkErrorState.None) Row { Text(stringResource(R.string.goods_network_error)); TextButton(onClick = { viewModel._uiState.update { it.copy(networkErrorState = NetworkErrorState.None) } }) { Text(stringResource(R.string.goods_ok)) } }
        }
        // Whether cancelling is allowed comes wholly from the state's canSubmit. Clicking calls
        // cancelOrder with no arguments.
        Button(onClick = viewModel::cancelOrder, enabled = state.canSubmit, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_cancel_submit))
        }
    }
}
