/*
 * Shows one inquiry from the view model's state flow under a header whose back button calls
 * navigateBack. The body stays blank until the state holds an inquiry. A network error row sits
 * below it, and its OK clears the error by writing straight into the view model's mutable state.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmyinquiry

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

/** One item inquiry: its goods, title and message, and the answer when there is one. */
@Composable
internal fun GoodsMyInquiryScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsMyInquiryViewModel,
    navigateBack: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = navigateBack) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_my_inquiries), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.padding(16.dp)) {
            val inquiry = state.inquiry
            // A null inquiry draws no lines at all, so only the header and any error row show
            // until the state carries one.
            if (inquiry != null) {
                Text(inquiry.goodsName)
                Text(inquiry.title)
                Text(inquiry.content)
                // An empty answer string counts as not yet answered, so the waiting text shows.
                // Any other answer is put into the answer format string.
                Text(if (inquiry.answer.isEmpty()) stringResource(R.string.goods_inquiry_waiting) else stringResource(R.string.goods_inquiry_answer, inquiry.answer))
            }
            // Any error other than None shows the row. OK resets only networkErrorState through
            // copy and leaves the inquiry as it is.
            if (state.networkErrorState != NetworkErrorState.None) Row { Text(stringResource(R.string.goods_network_error)); TextButton(onClick = { viewModel.mutableState.update { it.copy(networkErrorState = NetworkErrorState.None) } }) { Text(stringResource(R.string.goods_ok)) } }
        }
    }
}
