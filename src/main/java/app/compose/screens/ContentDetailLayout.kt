/*
 * Renders an inquiry's detail from plain values: a top bar, then either a loading indicator or a
 * scrolling body with the inquiry's category, state, title, date, text and pictures. The answer
 * section appears only when state is InquiryState.Complete, so the reply values are ignored in
 * every other state. Links in the reply's HTML reach onUrlClick as URL strings. Each picture row
 * reports the tapped picture's index to its own callback, so the caller maps that index back to
 * the right URL list. The private InquiryPictures draws both picture rows.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass
package app.compose.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import app.model2.InquiryState
import app.ui.compose2.DateTimeFormat
import coil.compose.AsyncImage
import dates.formatDate
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import loading.LoadingIndicator
import theme.AppTheme
import zenvirex.label

/**
 * The inquiry detail's layout (written from ContentDetailScreen's call; the other version's previews name it
 * inquiryDetail): the category and state, title, date, text and pictures of the inquiry; once it is answered, the
 * answer's date, text (its links go to [onUrlClick]) and pictures. A picture's tap hands on its index.
 */
@Composable
fun ContentDetailLayout(
    modifier: Modifier,
    isLoading: Boolean,
    createDateTime: Instant,
    state: InquiryState,
    categoryName: String,
    title: String,
    content: String,
    imageUrls: List<String>,
    replyCreateDateTime: Instant,
    reply: String,
    replyImageUrls: List<String>,
    onNavigationClick: () -> Unit,
    onUrlClick: (String) -> Unit,
    onContentImageClick: (Int) -> Unit,
    onReplyImageClick: (Int) -> Unit,
) {
    // The outer column fills the screen and paints the theme background behind both the top bar
    // and the body.
    Column(modifier.fillMaxSize().background(AppTheme.colors.background)) {
        // The top bar is drawn before the loading check, so navigation stays available while
        // loading.
        SolroroTopAppBar(title = { Text(stringResource(R.string.inquiry_detail)) }, onNavigationClick = onNavigationClick)
        if (isLoading) {
            LoadingIndicator()
            // Leaving the column lambda here skips the whole body, so none of the inquiry values
            // are shown until isLoading turns false.
            return@Column
        }
        // weight(1f) gives the body all the height left under the top bar. Because padding comes
        // after verticalScroll, the padding belongs to the scrolled content.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // state.label is a string resource id that is resolved here and joined to the category
            // with a middle dot.
            Text(categoryName + " · " + stringResource(state.label), color = AppTheme.colors.textSecondary, style = AppTheme.typography.body4)
            Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title3)
            // Both dates on this screen are formatted with DateTimeFormat.DateTime2.
            Text(formatDate(createDateTime, DateTimeFormat.DateTime2), color = AppTheme.colors.textTertiary, style = AppTheme.typography.body4)
            Text(content, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body2)
            InquiryPictures(imageUrls, onContentImageClick)
            // Any state other than Complete hides the answer section, even when reply holds text.
            if (state == InquiryState.Complete) {
                HorizontalDivider(color = AppTheme.colors.line)
                Text(stringResource(R.string.inquiry_answer), color = AppTheme.colors.textPrimary, style = AppTheme.typography.title4)
                Text(formatDate(replyCreateDateTime, DateTimeFormat.DateTime2), color = AppTheme.colors.textTertiary, style = AppTheme.typography.body4)
                // The safe cast passes on only URL links; any other link annotation does nothing.
                val links = LinkInteractionListener { link -> (link as? LinkAnnotation.Url)?.let { onUrlClick(it.url) } }
                // reply is parsed as HTML into styled text, and its links use the listener above.
                Text(AnnotatedString.fromHtml(reply, linkInteractionListener = links), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body2)
                InquiryPictures(replyImageUrls, onReplyImageClick)
            }
        }
    }
}

/**
 * Draws one 80 dp box per URL in list order, and each tap passes that picture's position. An empty
 * list gives an empty row.
 */
@Composable
private fun InquiryPictures(urls: List<String>, onClick: (Int) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        urls.forEachIndexed { index, url ->
            Box(Modifier.size(80.dp).background(AppTheme.colors.secondaryBackground).clickable { onClick(index) }) {
                // The image fills its box, and the secondary background is painted behind it.
                AsyncImage(model = url, contentDescription = stringResource(R.string.inquiry_picture), modifier = Modifier.fillMaxSize())
            }
        }
    }
}
