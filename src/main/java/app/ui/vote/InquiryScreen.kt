/*
 * The inquiry list screen: a top bar, then a block with the write-inquiry button and the
 * support-hours text, a divider, and the paged inquiries filling the remaining height. The texts
 * default to string resources and callers can override them. Every action leaves through a
 * callback, so the screen holds no state of its own beyond the list's scroll position.
 */
package app.ui.vote

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.model2.Inquiry
import button.PrimaryButton
import divider.SectionDivider
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import news.ui.InquiryListContent
import theme.AppTheme as PodoTheme

/*
 * InquiryScreen's parts: com.bumptech.glide.c = SolroroTopAppBar, app.state2.InquiryList = the paged inquiries,
 * app.theme3.InquiryTime = the scheme's secondary text.
 */

@Composable
fun InquiryScreen(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.inquiries),
    sendButtonText: String = stringResource(R.string.inquiry_write),
    timeText: String = stringResource(R.string.inquiry_time),
    listState: LazyListState = rememberLazyListState(),
    inquiries: LazyPagingItems<Inquiry>,
    onNavigationClick: () -> Unit,
    onInquirySendClick: () -> Unit,
    onInquiryClick: (Int) -> Unit,
) {
    // The background comes from the app's own theme, imported as PodoTheme, not from
    // MaterialTheme.
    Column(modifier.fillMaxSize().background(PodoTheme.colors.background)) {
        SolroroTopAppBar(
            title = { Text(title) },
            onNavigationClick = onNavigationClick,
        )
        Column(
            Modifier.padding(horizontal = 16.dp, vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A tap only calls onInquirySendClick; opening a form or anything else is up to the
            // caller.
            PrimaryButton(modifier = Modifier, text = sendButtonText, onClick = onInquirySendClick)
            Spacer(Modifier.height(10.dp))
            // timeText is the heading the caller can replace, while the detail line below always
            // comes from inquiry_time_detail.
            Text(text = timeText, color = PodoTheme.colors.textSecondary, style = PodoTheme.typography.body4)
            Text(
                text = stringResource(R.string.inquiry_time_detail),
                color = PodoTheme.colors.textSecondary,
                style = PodoTheme.typography.caption2,
            )
        }
        SectionDivider()
        // weight(1f) gives the list all the height under the header block. The navigation bar
        // inset becomes content padding so the last row can scroll clear of the bar. The item
        // content is remembered per inquiries and onInquiryClick, so passing a new onInquiryClick
        // lambda rebuilds it.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            state = listState,
            contentPadding = WindowInsets.navigationBars.asPaddingValues(),
            content = remember(inquiries, onInquiryClick) { InquiryListContent(inquiries, onInquiryClick) },
        )
    }
}
