/*
 * Draws a row with an optional like counter and an optional comment counter, each tappable,
 * separated by a small dot. The flags, counts and callbacks are fixed when the object is built,
 * and calling the instance as a composable renders the row. Both counters are shown through
 * formatCompactNumber, but a zero reply count is replaced by a prompt string.
 */
package app.ui.amount

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.community6.painterResource
import app.community.ui4.stringResource
import kr.landebex.solroro.R
import screen.formatCompactNumber
import app.theme3.LocalThemeColors
import app.theme3.LocalTypography
import app.ui.rewards.TintedImage

/**
 * showLike and showComment decide independently which groups appear, and liked decides both the
 * heart image and whether the like group takes clicks.
 */
class LikeCommentRow(
    val showLike: Boolean,
    val liked: Boolean,
    val onLikeClick: () -> Unit,
    val showComment: Boolean,
    val onCommentClick: () -> Unit,
    val likeCount: Long,
    val replyCount: Long
) {

    @Composable
    operator fun invoke() {
        // The 10dp spacing applies between each shown child: the like group, the dot and the
        // comment group.
        Row(
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showLike) {
                // An already liked post can't be liked again.
                Row(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(enabled = !liked, onClick = onLikeClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A liked post shows the filled heart image at 18dp, and an unliked one shows
                    // the tinted medium heart icon.
                    if (liked) {
                        Image(painterResource(R.drawable.img_heart_fill), null, Modifier.size(18.dp))
                    } else {
                        TintedImage(imageRes = R.drawable.ic_heart_medium_normal)
                    }
                    Spacer(Modifier.width(2.dp))
                    // likeCount is shown even when it is zero, unlike the reply count below.
                    Text(
                        formatCompactNumber(likeCount),
                        style = LocalTypography.current.counter
                    )
                }
            }
            if (showComment) {
                // The dot belongs to the comment group, so with showLike false it still appears,
                // at the left edge before the comment icon.
                Box(Modifier.size(3.dp).background(LocalThemeColors.current.divider, CircleShape))
                // Unlike the like group, the comment group is always clickable.
                Row(
                    Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .clickable(onClick = onCommentClick),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TintedImage(imageRes = R.drawable.ic_comment_medium_normal)
                    Spacer(Modifier.width(2.dp))
                    // A reply count of exactly 0 shows the write_reply prompt instead of "0"; for
                    // example, 0 shows the prompt and 12 shows the formatted number.
                    Text(
                        text = if (replyCount == 0L) stringResource(R.string.write_reply)
                        else formatCompactNumber(replyCount),
                        style = LocalTypography.current.counter
                    )
                }
            }
        }
    }
}
