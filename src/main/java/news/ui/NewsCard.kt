/*
 * Draws one news article as a horizontal card, with a cropped square image beside a title and a
 * byline. The byline holds the medium name and the publish date. The whole card is one click
 * target that passes the cast article back to the caller.
 */
package news.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.network.model.NetworkNewsItem
import app.theme4.ThemeStyles
import app.ui.compose2.DateTimeFormat
import coil.compose.AsyncImage
import dates.formatDate
import theme.AppTheme

/** An article of the news list: its picture, title, medium and date; a tap hands the article on. */
@Composable
fun NewsCard(newsItem: Any, onItemClick: (Any) -> Unit) {
    // The caller must pass a NetworkNewsItem, because any other type makes this cast throw.
    val news = newsItem as NetworkNewsItem
    Row(
        Modifier.fillMaxWidth().clickable { onItemClick(news) }.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // While the image loads, and when it fails, the slot shows the theme styles instead. Crop
        // fills the 72dp square before the corners are clipped.
        AsyncImage(
            model = news.imageUrl,
            contentDescription = null,
            modifier = Modifier.size(72.dp).clip(RoundedCornerShape(6.dp)),
            placeholder = ThemeStyles.primaryStyle,
            error = ThemeStyles.secondaryStyle,
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        // The weight gives the text all the width that the image and the spacer leave.
        Column(Modifier.weight(1f)) {
            // A title longer than two lines ends with an ellipsis.
            Text(news.title, style = AppTheme.typography.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(4.dp))
            // The medium name and the date share one caption line.
            Text(
                news.mediaName + " · " + formatDate(news.publishDateTime, DateTimeFormat.Date),
                color = AppTheme.colors.subText,
                style = AppTheme.typography.caption,
            )
        }
    }
}
