/*
 * Builds the shop's my page from two flows of GoodsMyPageViewModel: uiState for the user, links
 * and error, and pageFlow for the company lines at the bottom. Each row calls a navigation
 * callback, except the pay-settings row, which goes through the view model. An effect keyed on the
 * state's event then hands the result to onPaySetting. The error row's OK writes None into the
 * view model's mutable state.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmypage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.LaunchedEffect
import goods.mypage.state.AdapterPaySettingRef
import goods.mypage.state.GoodsMyPageEventHandler

/**
 * The shop's my page: the user's nickname and invite code, the way to their orders, the mall's FAQ (a tap opens it), the terms and
 * privacy links and the seller's business information. A failed load shows the network error.
 */
@Composable
internal fun GoodsMyPageScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsMyPageViewModel,
    navigateBack: () -> Unit,
    onClickMyOrders: () -> Unit,
    onClickMyErcs: () -> Unit,
    onClickMyInquiries: () -> Unit,
    onClickNotices: () -> Unit,
    onPaySetting: (String) -> Unit,
    onClickFaq: (String) -> Unit,
    onAccountClick: () -> Unit,
    onPolicyClick: () -> Unit,
) {
    // The State holder is kept apart from its delegated value, so GoodsMyPageEventHandler receives
    // the holder itself and can read its value when it runs.
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    // The pay settings' page, once the server hands it: shown, and the event cleared.
    LaunchedEffect(state.event) { GoodsMyPageEventHandler(onPaySetting, viewModel, stateHolder, null).invoke(this, null) }
    // pageFlow is a separate flow, so the company name and address can change without uiState
    // changing.
    val corporation by viewModel.pageFlow.collectAsState()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_my_page), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.padding(16.dp)) {
            Text(state.nickname)
            Text(stringResource(R.string.goods_invite_code, state.inviteCode))
            // Unlike the other screens, only NetworkErrorState.Network shows this row. Any other
            // non-None state shows nothing.
            if (state.networkErrorState == NetworkErrorState.Network) Row { Text(stringResource(R.string.goods_network_error)); TextButton(onClick = { viewModel.mutableState.update { it.copy(networkErrorState = NetworkErrorState.None) } }) { Text(stringResource(R.string.goods_ok)) } }
            TextButton(onClick = onClickMyOrders) { Text(stringResource(R.string.goods_my_orders)) }
            TextButton(onClick = onClickMyErcs) { Text(stringResource(R.string.goods_my_ercs)) }
            TextButton(onClick = onClickMyInquiries) { Text(stringResource(R.string.goods_my_inquiries)) }
            TextButton(onClick = onClickNotices) { Text(stringResource(R.string.goods_notices)) }
            // The row appears only when useAdappterPaySetting is true. AdapterPaySettingRef, built
            // with the view model, is the click handler, and the answer comes back through the
            // event effect above.
            if (state.useAdappterPaySetting) TextButton(onClick = AdapterPaySettingRef(viewModel)) { Text(stringResource(R.string.goods_pay_settings)) }
            // The FAQ address is both passed to onClickFaq and formatted into the button text.
            TextButton(onClick = { onClickFaq(state.faqUrl) }) { Text(stringResource(R.string.goods_faq, state.faqUrl)) }
            // Terms and privacy open through callbacks that take no argument.
            Row { TextButton(onClick = onAccountClick) { Text(stringResource(R.string.title_terms_of_service)) }; TextButton(onClick = onPolicyClick) { Text(stringResource(R.string.qualania_privacy_title)) } }
            Text(corporation.companyName)
            Text(corporation.address)
        }
    }
}
