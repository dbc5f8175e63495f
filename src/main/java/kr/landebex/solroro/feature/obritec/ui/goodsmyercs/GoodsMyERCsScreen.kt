/*
 * Lists the user's exchange and return requests from the view model's paging flow, each row
 * showing the goods, option, order number and state, and passes a tapped request's id to the
 * caller. ercStateText turns a request state into its string and is shared with the detail screen.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyercs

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
import app.network.goods.ErcState
import kr.landebex.solroro.R

/** The user's exchange and return requests, newest first: the goods, its option, the order and the state; a tap opens one. */
@Composable
internal fun GoodsMyERCsScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsMyERCsViewModel,
    navigateBack: () -> Unit,
    onClickErc: (String) -> Unit,
) {
    val ercs = viewModel.ercList.collectAsLazyPagingItems()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_my_ercs), Modifier.weight(1f).padding(12.dp))
        }
        LazyColumn(Modifier.weight(1f)) {
            // An unloaded row (null) draws nothing until its page arrives.
            items(ercs.itemCount) { index ->
                val erc = ercs[index] ?: return@items
                Column(Modifier.fillMaxWidth().clickable { onClickErc(erc.id) }.padding(16.dp)) {
                    Text(erc.name)
                    // Rows without an option skip that line.
                    if (erc.optionName.isNotEmpty()) Text(erc.optionName)
                    Text(stringResource(R.string.goods_order_no, erc.orderNumber))
                    Text(ercStateText(erc.ercState))
                }
                HorizontalDivider()
            }
        }
    }
}

/**
 * The when has no else, so ErcState can hold only Requested and Canceled; a new state will not
 * compile until it is given a string.
 */
@Composable
internal fun ercStateText(state: ErcState) = stringResource(
    when (state) {
        ErcState.Requested -> R.string.goods_erc_requested
        ErcState.Canceled -> R.string.goods_erc_canceled
    }
)
