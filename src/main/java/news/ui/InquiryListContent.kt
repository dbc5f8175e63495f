/*
 * Builds the inquiry list's body as a LazyListScope block for a lazy list to run. The paged
 * inquiries supply both the item count and the empty check. Each loaded inquiry becomes an
 * InquiryRow, whose click closure passes that inquiry's id to the caller's handler.
 */
package news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.inquiry4.EmptyInquiryItem
import app.model2.Inquiry
import app.ui.compose2.DateTimeFormat
import coil.compose.AsyncImage
import dates.formatDate
import kr.landebex.solroro.R
import theme.AppTheme
import zenvirex.label

/**
 * The inquiries list's items (app.ui.vote.InquiryScreen's list): a row per inquiry
 * (category and state, title, date, its first picture) whose tap hands on the inquiry's id, or the empty item once the
 * list has loaded with none.
 */
fun InquiryListContent(inquiries: LazyPagingItems<Inquiry>, onInquiryClick: (Int) -> Unit): LazyListScope.() -> Unit = {
    if (inquiries.itemCount == 0 && inquiries.loadState.refresh is LoadState.NotLoading) item(content = EmptyInquiryItem)
    items(inquiries.itemCount, key = inquiries.itemKey { it.id }) { index ->
        inquiries[index]?.let { inquiry -> InquiryRow(inquiry) { onInquiryClick(inquiry.id) } }
    }
}

/**
 * Shows one inquiry as a clickable row, with a text column on the left, an optional thumbnail on
 * the right and a divider underneath.
 */
@Composable
private fun InquiryRow(inquiry: Inquiry, onClick: () -> Unit) {
    // The click covers the whole row, padding included, because clickable comes before padding in
    // the chain.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Column(Modifier.weight(1f)) {
            // The state is shown through its label string resource, joined to the category name
            // with a middle dot.
            Text(inquiry.categoryName + " · " + stringResource(inquiry.state.label), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body4)
            Text(inquiry.title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title3)
            Text(formatDate(inquiry.createDateTime, DateTimeFormat.DateTime2), color = AppTheme.colors.textTertiary, style = AppTheme.typography.body4)
        }
        // A null or an empty URL both skip the thumbnail, and the weighted text column then takes
        // the full width.
        if (!inquiry.imageThumbnailUrl.isNullOrEmpty()) {
            AsyncImage(model = inquiry.imageThumbnailUrl, contentDescription = stringResource(R.string.inquiry_picture), modifier = Modifier.size(56.dp))
        }
    }
    // The divider is drawn after the Row rather than inside it, so it is neither padded nor
    // clickable.
    HorizontalDivider(color = AppTheme.colors.secondaryDivider)
}
