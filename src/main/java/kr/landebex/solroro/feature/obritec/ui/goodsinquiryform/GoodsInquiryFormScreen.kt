package kr.landebex.solroro.feature.obritec.ui.goodsinquiryform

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
import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.R
import app.goods.inquiry.ApplyInquiryEvent

/** Writing an inquiry about an ordered item; once the server takes it, back. */
@Composable
fun GoodsInquiryFormScreen(
    modifier: Modifier = Modifier,
    viewModel: GoodsInquiryFormViewModel,
    onBackPressed: () -> Unit,
) {
    val state by viewModel.formStateFlow.collectAsState()
    LaunchedEffect(state.event) { if (state.event == ApplyInquiryEvent.INSTANCE) onBackPressed() }
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onBackPressed) { Text(stringResource(R.string.goods_back)) }
            Text(stringResource(R.string.goods_inquire), Modifier.weight(1f).padding(12.dp))
        }
        Column(Modifier.weight(1f).padding(16.dp)) {
            OutlinedTextField(state.title, viewModel::updateTitle, label = { Text(stringResource(R.string.goods_inquiry_title)) })
            OutlinedTextField(state.content, viewModel::updateContent, label = { Text(stringResource(R.string.goods_inquiry_content)) })
            OutlinedTextField(state.email, viewModel::updateEmail, label = { Text(stringResource(R.string.goods_email)) })
            if (state.networkErrorState != NetworkErrorState.None) Text(stringResource(R.string.goods_network_error))
        }
        Button(onClick = viewModel::submit, enabled = state.canSubmit, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.goods_inquiry_send))
        }
    }
}
