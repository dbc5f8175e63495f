/*
 * Draws a full-width, 56 dp tall tappable banner: a stretched package image behind a left-aligned
 * line of text ending in an inline arrow icon, all in the app theme's colours and body typography.
 */
package app.mypage

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.landebex.solroro.R
import theme.AppTheme

/**
 * The level-up popup's store banner (on ThemeKeys.accentKey,
 * with PopupContentLambda kind 1 as the arrow after its text): the opened package stretched under the text; a tap
 * hands on to the store's offer.
 */
@Composable
fun LevelUpStoreBanner(onClick: () -> Unit) {
    Box(Modifier.fillMaxWidth().height(56.dp).clickable(onClick = onClick)) {
        // FillBounds stretches the image to the banner's shape without keeping its aspect ratio,
        // and the null description leaves it out of accessibility.
        Image(painterResource(R.drawable.img_package_open), null, Modifier.matchParentSize(), contentScale = ContentScale.FillBounds)
        // matchParentSize sizes the text box to the banner without adding to the banner's own
        // measured size.
        Box(Modifier.matchParentSize().padding(horizontal = 17.dp), contentAlignment = Alignment.CenterStart) {
            val text = buildAnnotatedString {
                append(stringResource(R.string.levelup_popup))
                // The id "arrow" must match the inlineContent key below; ">" is the alternate text
                // used when no content is found for that id.
                appendInlineContent("arrow", ">")
            }
            // An 18 sp square placeholder scales with the user's font size, and the icon is nudged
            // half a dp down within it.
            val arrow = InlineTextContent(Placeholder(18.sp, 18.sp, PlaceholderVerticalAlign.TextCenter)) {
                Icon(painterResource(R.drawable.ic_arrow_right_medium_normal), null, Modifier.offset(y = 0.5.dp), tint = AppTheme.colors.iconTint)
            }
            Text(text, color = AppTheme.colors.textPrimary, inlineContent = mapOf("arrow" to arrow), style = AppTheme.typography.body1)
        }
    }
}
