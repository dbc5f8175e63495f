/*
 * Lists the user's inquiries from the view model's paging flow, showing each title, goods name and
 * answer state, and passes a tapped inquiry's id, as a string, to the caller.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyinquiries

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
import app.network.goods.InquiryState
import kr.landebex.solroro.R

/** The user's item inquiries, newest first: title, goods and whether answered; a tap opens one. */
@Composable
internal fun GoodsMyInquiriesScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsMyInquiriesViewModel,
    navigateBack: () -> Unit,
    onClickInquiry: (String) -> Unit,
) {
    val inquiries = viewModel.inquiries.collectAsLazyPagingItems()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_my_inquiries), Modifier.weight(1f).padding(12.dp))
        }
        LazyColumn(Modifier.weight(1f)) {
            // Items not loaded yet (null) draw no row and no divider.
            items(inquiries.itemCount) { index ->
                val inquiry = inquiries[index] ?: return@items
                // The id is turned into a string because the callback takes a String.
                Column(Modifier.fillMaxWidth().clickable { onClickInquiry(inquiry.id.toString()) }.padding(16.dp)) {
                    Text(inquiry.title)
                    Text(inquiry.goodsName)
                    // Only InquiryState.Complete reads as answered; every other state shows as
                    // waiting.
                    Text(stringResource(if (inquiry.state == InquiryState.Complete) R.string.goods_inquiry_answered else R.string.goods_inquiry_waiting))
                }
                HorizontalDivider()
            }
        }
    }
}
