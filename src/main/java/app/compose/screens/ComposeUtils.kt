/*
 * Shows a post's like count and reply count in one row, and each count can be tapped on its own.
 */
@file:JvmName("ComposeUtilsKt")
@file:JvmMultifileClass

package app.compose.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A post's like and reply counts (its compiled restart lambda is app.ui.compose3.EffectLambda). */
@Composable
fun LikeReplyBar(modifier: Modifier, liked: Boolean, likeCount: Long, replyCount: Long, onLikeClick: () -> Unit, onReplyClick: () -> Unit) {
    // The two counts sit 12 dp apart.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // One mark is used when liked and another when not, followed by a space and the count, so
        // likeCount 3 ends in "3". The text itself is the tap target.
        Text((if (liked) "\u2665 " else "\u2661 ") + likeCount, Modifier.clickable(onClick = onLikeClick))
        // Neither tap changes liked or the counts here; the caller must supply new values for the
        // row to change.
        Text("\u2709 $replyCount", Modifier.clickable(onClick = onReplyClick))
    }
}
