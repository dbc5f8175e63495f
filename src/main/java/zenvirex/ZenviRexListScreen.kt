/*
 * Shows the user's inquiries from ZenviRexListViewModel and hands all navigation back to the
 * caller through callbacks. On entering composition the screen starts a load, then collects the
 * model's two StateFlows: the list, which stays null until a load succeeds, and the latest error,
 * which goes to handleError. Each row reports its inquiry's id through onInquiryClick. The state
 * label maps Waiting to the waiting text and every other state to the complete text.
 */
package zenvirex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.InquiryState
import kr.landebex.solroro.R

/**
 * The user's project inquiries (PunchInquiriesNavRoute; InquiryScreenContent kind 0): back,
 * "Ask a question" ([onFormClick], the inquiry form), and a row per inquiry (category, state, title, date) that opens its result.
 */
@Composable
internal fun ZenviRexListScreen(viewModel: ZenviRexListViewModel, onNavigationClick: () -> Unit, onFormClick: () -> Unit,
    onInquiryClick: (String) -> Unit, handleError: (Throwable) -> Unit) {
    // A null list means not loaded yet, so neither the empty message nor any row appears during
    // the first load.
    val inquiries by viewModel.inquiries.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on Unit, the load runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.load() }
    // Keyed on the error, handleError runs whenever a different error value arrives. A null error
    // does nothing.
    LaunchedEffect(error) { error?.let(handleError) }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.goods_back)) }
        Text(stringResource(R.string.inquiry_history), style = MaterialTheme.typography.titleLarge, modifier = Modifier.padding(16.dp))
        Button(onClick = onFormClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text(stringResource(R.string.inquiry_list_ask)) }
        // The empty message needs a loaded list with no items. A null list shows nothing here.
        if (inquiries?.isEmpty() == true) Text(stringResource(R.string.inquiry_list_empty), Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            // Rows are keyed by inquiry id, so each row's state follows its inquiry across
            // reloads. A LazyColumn throws if two items share a key.
            items(inquiries.orEmpty(), key = { it.id }) { inquiry ->
                Column(Modifier.fillMaxWidth().clickable { onInquiryClick(inquiry.id) }.padding(16.dp)) {
                    // The first line is the category name, a middle dot, then the state's label.
                    Text(inquiry.categoryName + " · " + stringResource(inquiry.state.label))
                    Text(inquiry.title, style = MaterialTheme.typography.titleMedium)
                    // The date is printed with its toString form, with no formatting.
                    Text(inquiry.createDateTime.toString())
                }
            }
        }
    }
}

/** The state's words: waiting for an answer, or answered. */
internal val InquiryState.label get() = if (this == InquiryState.Waiting) R.string.inquiry_state_waiting else R.string.inquiry_state_complete
