/*
 * Shows one inquiry and, once it is answered, the answer. The screen collects detail and error
 * from its view model and passes each non-null error to handleError. It lays out the inquiry's
 * project, order, category and state, title, date, content and thumbnails in one scrolling column.
 * The answer appears only when the state is Complete.
 */
package app.punch.inquiryresult

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.core.text.HtmlCompat
import app.model2.InquiryState
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import zenvirex.label

/**
 * The inquiry result (ZenviRexResultNavRoute): back, the project
 * and order, category and state, title, date, content and pictures; once answered, the answer.
 */
@Composable
internal fun ZenviRexResultScreen(viewModel: ZenviRexResultViewModel, onNavigationClick: () -> Unit, handleError: (Throwable) -> Unit) {
    val detail by viewModel.detail.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on the error value, so a new error is reported once; null reports nothing, and nothing
    // here clears the error.
    LaunchedEffect(error) { error?.let(handleError) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        TextButton(onClick = onNavigationClick) { Text(stringResource(R.string.goods_back)) }
        // detail is split into inquiry and answer; while it is null, only the back button is
        // shown.
        detail?.let { (inquiry, answer) ->
            Text(stringResource(R.string.punch_inquiry_project, inquiry.projectName))
            Text(stringResource(R.string.punch_order_number, inquiry.orderNumber))
            // The state's label is a string resource id, resolved and joined to the category name
            // with a middle dot.
            Text(inquiry.categoryName + " · " + stringResource(inquiry.state.label))
            Text(inquiry.title, style = MaterialTheme.typography.titleMedium)
            Text(inquiry.createDateTime.toString())
            Text(inquiry.content)
            // Each thumbnail URL loads as a 96dp image, one under another.
            inquiry.thumbnailUrls.forEach { AsyncImage(model = it, contentDescription = null, modifier = Modifier.size(96.dp)) }
            if (inquiry.state == InquiryState.Complete) {
                // Compact HTML parsing followed by toString drops tags and styling, so only plain
                // text goes into the answer string.
                Text(stringResource(R.string.goods_inquiry_answer, HtmlCompat.fromHtml(answer.htmlContent, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()))
                Text(answer.responseDateTime.toString())
            }
        }
    }
}
