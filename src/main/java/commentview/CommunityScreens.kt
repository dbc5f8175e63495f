/*
 * Draws one stateless comment. Every value arrives as a parameter and every tap goes to a
 * callback, so the caller owns likes, deletion, reporting and navigation. The layout is a header
 * row (avatar, nickname, optional level and badge images, date), then the text, then an action
 * row.
 */
@file:JvmName("CommunityScreens")

package commentview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.ProfileBadge
import coil.compose.AsyncImage
import kotlinx.datetime.Instant

/**
 * A comment (its compiled restart lambda is app.comment.detail.ProfileLambda): writer (a tap opens the writer), date,
 * text, likes and replies, and the delete (own comment) or report action.
 */
@Composable
fun CommentItem(
    modifier: Modifier, writerImageUrl: String, writerNickname: String, writerLevelImageUrl: String, writerProfileBadge: ProfileBadge?,
    createDateTime: Instant, isMine: Boolean, content: String, isReply: Boolean, likeCount: Long, replyCount: Long, isLiked: Boolean,
    onWriterClick: () -> Unit, onLikeClick: () -> Unit, onDeleteClick: () -> Unit, onReplyClick: () -> Unit, onReportClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 20.dp)) {
        // Only this header row opens the writer; taps on the text or actions do not.
        Row(Modifier.clickable(onClick = onWriterClick), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = writerImageUrl, contentDescription = null, modifier = Modifier.size(32.dp))
            Text(writerNickname, Modifier.padding(start = 8.dp))
            // The level image is left out when its URL is empty, and the badge when it is null.
            if (writerLevelImageUrl.isNotEmpty()) AsyncImage(model = writerLevelImageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            if (writerProfileBadge != null) AsyncImage(model = writerProfileBadge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            // An Instant's toString is ISO-8601 in UTC and begins with year-month-day, so the
            // first ten characters are the UTC calendar date, not the local one. The weight pushes
            // the date to take the remaining width.
            Text(createDateTime.toString().take(10), Modifier.weight(1f).padding(start = 8.dp))
        }
        Text(content, Modifier.padding(vertical = 4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // One of two glyphs, chosen by isLiked, comes before the count. The tap still calls
            // onLikeClick when the comment is already liked, so the caller decides what that does.
            Text((if (isLiked) "\u2665 " else "\u2661 ") + likeCount, Modifier.clickable(onClick = onLikeClick))
            // Replies get no reply counter or reply action.
            if (!isReply) Text("\u2709 $replyCount", Modifier.padding(start = 12.dp).clickable(onClick = onReplyClick))
            // Exactly one action shows: delete for one's own comment, report for anyone else's.
            if (isMine) TextButton(onClick = onDeleteClick) { Text("\u2715") } else TextButton(onClick = onReportClick) { Text("!") }
        }
    }
}
