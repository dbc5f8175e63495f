/*
 * Lists the shop's goods from a paging flow and shows a network error banner from the view model's
 * state. Each change of the paging load state restarts an effect that runs
 * GoodsMainNetworkErrorCollector over the items and the view model. Dismissing the banner clears
 * the error in goodsState and runs ClearActionLambda on the items. Tapping a row passes the goods
 * id to the caller.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmain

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.payment.ui.NetworkErrorState
import app.goodsmain.GoodsMainUiState
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import app.goodsmain.GoodsMainNetworkErrorCollector
import app.goodsmain.ClearActionLambda

/**
 * The shop's goods list, five to a page, with the way back and to the shop's my page. A failed load
 * shows the network error until it is dismissed.
 */
@Composable
fun GoodsMainScreen(
    modifier: Modifier = Modifier,
    navigateBack: () -> Unit,
    onClickMyPage: () -> Unit,
    onClickGoods: (String) -> Unit,
    viewModel: GoodsMainViewModel,
) {
    val state by viewModel.goodsStateFlow.collectAsState()
    val goods = viewModel.pagedGoods.collectAsLazyPagingItems()
    // Keyed on loadState, so each load state change cancels the previous run and starts a new one.
    LaunchedEffect(goods.loadState) {
        GoodsMainNetworkErrorCollector(goods, viewModel, null).invoke(this, null)
    }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_shop_title), Modifier.weight(1f).padding(12.dp))
            TextButton(onClick = onClickMyPage) { Text(stringResource(R.string.goods_my_page)) }
        }
        // Only the Network error state shows the banner; any other state shows nothing here.
        if (state.networkErrorState == NetworkErrorState.Network) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.goods_network_error), Modifier.weight(1f))
                // The state is rebuilt keeping mainImageUrl with the error set to None, and then
                // ClearActionLambda runs on the paged items.
                TextButton(onClick = { viewModel.goodsState.update { GoodsMainUiState(it.mainImageUrl, NetworkErrorState.None) }; ClearActionLambda(goods, 0)() }) {
                    Text(stringResource(R.string.goods_ok))
                }
            }
        }
        LazyColumn(Modifier.weight(1f)) {
            // A row whose item is not loaded yet (null) draws nothing, divider included, until its
            // page arrives.
            items(goods.itemCount) { index ->
                val item = goods[index] ?: return@items
                Column(Modifier.fillMaxWidth().clickable { onClickGoods(item.id) }.padding(16.dp)) {
                    Text(item.name)
                    Text(item.artist)
                    Text(stringResource(R.string.goods_price, item.price))
                }
                HorizontalDivider()
            }
        }
    }
}
