package app.solroro.ui2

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
import app.ui.compose2.DateTimeFormat
import coil.compose.AsyncImage
import dates.formatDate
import kotlinx.datetime.Instant

/**
 * One comment of a comment list (IxviNiaDetailScreenContent): the writer's picture (a tap opens the profile), name
 * (marked when the writer is one of the viewer's artists), level and badge (a tap opens the badge), the date, the
 * mention and text (a tap opens the comment), the likes, and the actions allowed: edit and delete, or the "more"
 * menu (where a report starts), which is handed the text.
 */
@Composable
fun drawCommentItem(
    profileImageUrl: String, nickname: String, levelImageUrl: String, profileBadge: ProfileBadge?, postedAt: Instant,
    mention: String, content: String, isLiked: Boolean, likeCount: Long, canReport: Boolean, canDelete: Boolean,
    isMyComment: Boolean, onClickImage: () -> Unit, onClickProfileImage: () -> Unit, onClickProfileBadge: () -> Unit,
    onClickEdit: () -> Unit, onClickDelete: () -> Unit, onClickMoreAction: (String) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = profileImageUrl, contentDescription = null, modifier = Modifier.size(32.dp).clickable(onClick = onClickProfileImage))
            Text(nickname + if (isMyComment) " \u2713" else "", Modifier.padding(start = 8.dp))
            if (levelImageUrl.isNotEmpty()) AsyncImage(model = levelImageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            if (profileBadge != null) AsyncImage(model = profileBadge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp).clickable(onClick = onClickProfileBadge))
            Text(formatDate(postedAt, DateTimeFormat.Date), Modifier.weight(1f).padding(start = 8.dp))
        }
        Text((if (mention.isNotEmpty()) "@$mention " else "") + content, Modifier.padding(vertical = 4.dp).clickable(onClick = onClickImage))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text((if (isLiked) "\u2665 " else "\u2661 ") + likeCount, Modifier.weight(1f))
            if (canDelete) {
                TextButton(onClick = onClickEdit) { Text("\u270E") }
                TextButton(onClick = onClickDelete) { Text("\u2715") }
            }
            if (canReport) TextButton(onClick = { onClickMoreAction(content) }) { Text("\u22EF") }
        }
    }
}
