@file:JvmName("CommunityComposablesKt")

package app.community.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model.ProfileBadge
import app.model.RalveNoAmount
import app.ui.component.ImageShape
import coil.compose.AsyncImage
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import remoteimage.NetworkImage
import reward.ralveNoLabel

/**
 * A comment (its compiled restart lambdas are app.community.detail.PopupDialogLambda and, in its container,
 * PopupContentLambda), with these parameters: the writer's picture
 * (a tap opens the writer), name, level and badge, the date, the text (best marked), likes, replies and the actions allowed.
 */
@Composable
fun CommentItem(
    modifier: Modifier, writerImageUrl: String, writerNickname: String, writerLevelImageUrl: String, writerProfileBadge: ProfileBadge?,
    createDateTime: Instant, isBest: Boolean, content: String, isMine: Boolean, likeCount: Long, replyCount: Long,
    canDelete: Boolean, canReply: Boolean, canReport: Boolean,
    onWriterClick: () -> Unit, onLikeClick: () -> Unit, onDeleteClick: () -> Unit, onReplyClick: () -> Unit, onReportClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.clickable(onClick = onWriterClick), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(model = writerImageUrl, contentDescription = null, modifier = Modifier.size(32.dp))
            Text(writerNickname + if (isMine) " \u2713" else "", Modifier.padding(start = 8.dp))
            if (writerLevelImageUrl.isNotEmpty()) AsyncImage(model = writerLevelImageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            if (writerProfileBadge != null) AsyncImage(model = writerProfileBadge.imageUrl, contentDescription = null, modifier = Modifier.padding(start = 4.dp).size(16.dp))
            Text(createDateTime.toString().take(10), Modifier.weight(1f).padding(start = 8.dp))
        }
        Text((if (isBest) "\u2605 " else "") + content, Modifier.padding(vertical = 4.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("\u2661 $likeCount", Modifier.clickable(onClick = onLikeClick))
            Text("\u2709 $replyCount", Modifier.padding(start = 12.dp).clickable(enabled = canReply, onClick = onReplyClick))
            if (canDelete) TextButton(onClick = onDeleteClick) { Text("\u2715") }
            if (canReport) TextButton(onClick = onReportClick) { Text("!") }
        }
    }
}

/** A comment on its coloured background (PopupContentLambda). */
@Composable
fun CommentItemContainer(
    modifier: Modifier, writerImageUrl: String, writerNickname: String, writerLevelImageUrl: String, writerProfileBadge: ProfileBadge?,
    createDateTime: Instant, isBest: Boolean, content: String, isMine: Boolean, likeCount: Long, replyCount: Long,
    canDelete: Boolean, canReply: Boolean, canReport: Boolean,
    onWriterClick: () -> Unit, onLikeClick: () -> Unit, onDeleteClick: () -> Unit, onReplyClick: () -> Unit, onReportClick: () -> Unit,
    onLinkClick: (String) -> Unit,
) {
    androidx.compose.foundation.layout.Box(modifier.background(androidx.compose.ui.graphics.Color(0xFFF3F5F9))) {
        CommentItem(Modifier, writerImageUrl, writerNickname, writerLevelImageUrl, writerProfileBadge, createDateTime, isBest, content, isMine, likeCount, replyCount, canDelete, canReply, canReport, onWriterClick, onLikeClick, onDeleteClick, onReplyClick, onReportClick, onLinkClick)
    }
}

/**
 * The community join's reward (CouponRewardPopup):
 * the picture the join answered, the amount and its currency, the reward's line, and a confirm that closes it.
 */
@Composable
fun CouponRewardPopup(imageUrl: String, ralveNoAmount: RalveNoAmount, onDismissRequest: () -> Unit) = AlertDialog(
    onDismissRequest = onDismissRequest,
    icon = { NetworkImage(imageUrl, Modifier.size(68.dp).clip(ImageShape.RoundedCorner14.shape)) },
    title = { Text(ralveNoAmount.amount.formatCount() + " " + ralveNoAmount.ralveNo.ralveNoLabel()) },
    text = { Text(stringResource(R.string.dialog_community_reward_info)) },
    confirmButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.confirm)) } },
)
