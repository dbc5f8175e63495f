/*
 * Builds the dialogs for a failed reservation and for an exam's rank rewards. ReserveFailDialog
 * hands fixed title, message and image resources to AlertPopup. RewardDialog opens a Dialog that
 * hosts ExamInfoContent and routes both the close button and the dialog's own dismiss request to
 * one callback. ExamInfoContent shows a header, then one row per RankReward with a single rank or
 * a rank range beside the reward item's image and formatted amount, then a closing note.
 */
package app.game.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.account.IconActionButton
import app.dialog.PopupType
import coil.compose.AsyncImage
import exam.RankReward
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.ui.formatCount
import popup.AlertPopup
import theme.AppTheme

@Composable
fun ReserveFailDialog(
    onDismissRequest: () -> Unit
) {
    AlertPopup(
        title = stringResource(id = R.string.payment_pop_reserve_fail_title),
        message = stringResource(id = R.string.payment_pop_reserve_fail_text1),
        type = PopupType.Normal,
        imageRes = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest,
    )
}

@Composable
fun ExamInfoContent(items: List<RankReward>, onClose: () -> Unit) {
    // The padding comes before clip and background, so the 32dp side margins stay outside the
    // rounded surface and the surface colour is cut to the 14dp corners.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(AppTheme.colors.surface)
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .padding(top = 13.dp)
                .align(Alignment.End)
        ) {
            IconActionButton(
                iconRes = R.drawable.ic_close_large_normal,
                onClick = onClose,
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.lanratro_exam_info),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The ranking string is formatted with the literal 100, and that result is the format
            // argument of the title string.
            Text(
                text = stringResource(id = R.string.lanratro_exam_info_title,
                    stringResource(id = R.string.lanratro_exam_ranking, (100).toString())),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(19.dp))
            // The shaped background is applied before the 20dp padding, so the padding lies inside
            // the tinted box.
            Column(
                modifier = Modifier
                    .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(14.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(text = stringResource(id = R.string.lanratro_reward_info), style = AppTheme.typography.bodySmall)
                // Rows follow the list's order; an empty list leaves only the reward header in the
                // box.
                items.forEach { reward ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = if (reward.fromRank == reward.toRank) {
                                reward.fromRank.toString()
                            } else {
                                "${reward.fromRank} ~ ${reward.toRank}"
                            },
                            modifier = Modifier.weight(1.8228f),
                            style = AppTheme.typography.titleSmall
                        )
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val item = reward.reward.item
                            // padding(1.5dp) applied before size(17dp) gives the image a 17dp box
                            // inside a 20dp footprint.
                            AsyncImage(
                                model = item.imageUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(1.5.dp)
                                    .size(17.dp),
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(text = item.amount.formatCount(), style = AppTheme.typography.titleSmall)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = stringResource(id = R.string.lanratro_exam_info_subtitle),
                color = AppTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(19.dp))
        }
    }
}

@Composable
fun RewardDialog(modifier: Modifier = Modifier, quizRewards: List<RankReward>, onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The close button and the dialog's dismiss request, from back or a tap outside, both call
        // onDismissRequest.
        ExamInfoContent(items = quizRewards, onClose = onDismissRequest)
    }
}
