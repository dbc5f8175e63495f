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

/** A comment (its compiled restart lambda is app.comment.detail.ProfileLambda): writer, date, text, likes and replies. */
@Composable
fun CommentItem(
    modifier: Modifier, nickname: String, profileImageUrl: String, content: String, badge: ProfileBadge?, createdAt: Instant, enabled: Boolean,
    levelImageUrl: String, visible: Boolean, likeCount: Long, replyCount: Long, liked: Boolean,
    onLikeClick: () -> Unit, onReplyClick: () -> Unit, onMoreClick: () -> Unit, onProfileClick: () -> Unit, onReportClick: () -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = profileImageUrl, contentDescription = null, modifier = Modifier.size(32.dp))
            Text(nickname, Modifier.padding(start = 8.dp))
            if (levelImageUrl.isNotEmpty()) AsyncImage(model = levelImageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            if (badge != null) AsyncImage(model = badge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            Text(createdAt.toString().take(10), Modifier.weight(1f).padding(start = 8.dp))
        }
        if (visible) Text(content, Modifier.padding(vertical = 4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text((if (liked) "\u2665 " else "\u2661 ") + likeCount, Modifier.clickable(enabled = enabled, onClick = onLikeClick))
            Text("\u2709 $replyCount", Modifier.padding(start = 12.dp).clickable(enabled = enabled, onClick = onReplyClick))
            TextButton(onClick = onMoreClick) { Text("\u22EF") }
            TextButton(onClick = onProfileClick) { Text(nickname) }
            TextButton(onClick = onReportClick) { Text("!") }
        }
    }
}
