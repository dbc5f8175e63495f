/*
 * Shows the popup for finishing today's watching. The message is the string resource followed by a
 * " (n/n)" count. TodaysWatchDoneMessage splits that message back apart to draw the count in the
 * accent colour. A rounded, tappable banner below the message calls onBannerClick.
 */
package app.ui.event

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.dialog.PopupType
import kr.landebex.solroro.R
import popup.AlertPopup
import theme.AppTheme

// TodaysWatchDonePopup is shown as a popup.AlertPopup with its content.

@Composable
fun TodaysWatchDonePopup(todaysWatchCount: Int, onBannerClick: () -> Unit, onDismissRequest: () -> Unit) {
    // Both sides of the count are todaysWatchCount, so 5 gives " (5/5)"; the count always reads as
    // complete.
    val completionText = " ($todaysWatchCount/$todaysWatchCount)"
    // This full text is passed to AlertPopup as its message and also to the content, which splits
    // it again.
    val completionDescription = stringResource(R.string.popup_todays_watch_done) + completionText
    AlertPopup(
        message = completionDescription,
        type = PopupType.Normal,
        imageRes = R.drawable.img_ad_complete,
        content = { TodaysWatchDoneMessage(onBannerClick, completionDescription, completionText) },
        onDismissRequest = onDismissRequest,
    )
}

/** The popup's text, its count ([completionText], the end of [completionDescription]) in the accent colour, over the banner that [onBannerClick] follows. */
@Composable
fun TodaysWatchDoneMessage(onBannerClick: () -> Unit, completionDescription: String, completionText: String) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = buildAnnotatedString {
                // removeSuffix leaves only the resource text before the count. If the description
                // did not end with completionText, nothing would be removed and the count would
                // appear twice.
                append(completionDescription.removeSuffix(completionText))
                withStyle(SpanStyle(color = AppTheme.colors.accent)) { append(completionText) }
            },
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
        // The background comes before clickable and padding in the chain, so the rounded fill and
        // the touch area both cover the 12 dp padding.
        Text(
            text = stringResource(R.string.popup_todays_watch_done_banner),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.secondaryBackground, RoundedCornerShape(8.dp))
                .clickable(onClick = onBannerClick)
                .padding(12.dp),
            textAlign = TextAlign.Center,
        )
    }
}
