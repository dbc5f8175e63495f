/*
 * Shows the daily attendance reward in a Compose Dialog and draws its cards. showAttendancePopup
 * only wraps AttendancePopupContent. That content stacks the popup image, a message with today's
 * reward in the accent colour, a wrapping row of small cards for every day but the last, one large
 * card for the last day, and OK. Each card picks its background image and text colours from
 * whether its day is today, already passed, or the bonus, and today takes precedence.
 */
package talrarel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.model.RalveNoAmount
import app.util.formatAmount
import coil.compose.AsyncImage
import kr.landebex.solroro.R
import theme.AppTheme
import app.model.RalveNoAmount as AttendanceReward
import app.model3.AttendanceRewardInfo as AttendanceInfo

// The attendance popup and its reward cards. AttendanceInfo is AttendanceRewardInfo (the day, its
// reward, the week's rewards: what the compiled popup content, talsaria/RewardItemContent, reads), its
// AttendanceReward a RalveNoAmount; Compose's Dialog does the job of app.dialog.AppDialog. The
// popup's content, AttendancePopupContent, follows that compiled content (the popup image's
// room, the message with the reward highlighted, the days' cards, the last day's large card) and the popup's button.

@Composable
fun showAttendancePopup(attendancePopupImageUrl: String, info: AttendanceInfo, onDismissRequest: () -> Unit) {
    // Back, an outside tap and the OK button all call onDismissRequest, so the popup closes only
    // when the caller stops composing it.
    Dialog(onDismissRequest) {
        AttendancePopupContent(attendancePopupImageUrl, info, onDismissRequest)
    }
}

/** The attendance popup: its image, today's reward, each day's card (the last day's large) and OK. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AttendancePopupContent(attendancePopupImageUrl: String, info: AttendanceInfo, onDismissRequest: () -> Unit) {
    Column(
        modifier = Modifier.background(AppTheme.colors.popupBackground, RoundedCornerShape(14.dp)).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AsyncImage(model = attendancePopupImageUrl, contentDescription = null, modifier = Modifier.fillMaxWidth().height(84.dp))
        // The label is the formatted amount, a space and the currency name; it is built once and
        // then searched for inside the message.
        val rewardLabel = rewardLabel(info.currentRewardAmount)
        Text(
            text = buildAnnotatedString {
                val message = stringResource(R.string.popup_get_attendance_reward, rewardLabel)
                // Only the first occurrence is highlighted. A label of 8 characters found at index
                // 4 gets the accent over 4 until 12, and a translation without it gives -1 and
                // plain text.
                val start = message.indexOf(rewardLabel)
                append(message)
                if (start >= 0) addStyle(SpanStyle(color = AppTheme.colors.accent), start, start + rewardLabel.length)
            },
            textAlign = TextAlign.Center,
            style = AppTheme.typography.messageStyle,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // dropLast(1) keeps the last day out of the small cards. Seven entries give six small
        // cards and one large one, one entry gives no small card, and an empty list gives neither
        // kind.
        val days = info.dayRewards.dropLast(1)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            days.forEach {
                // A day equal to currentDay is today, and any earlier day counts as received.
                // isMoreReward is false for every small card, so the bonus look is never used
                // here.
                showAttendanceRewardCard(Modifier, it.day, it.rewardAmount, it.day == info.currentDay, it.day < info.currentDay, isMoreReward = false)
            }
        }
        // lastOrNull leaves out the large card when dayRewards is empty.
        info.dayRewards.lastOrNull()?.let {
            Spacer(modifier = Modifier.height(4.dp))
            // The large card takes no received flag, so it only tells today from any other day.
            showMoreRewardLargeCard(Modifier, it.day, it.rewardAmount, it.day == info.currentDay)
        }
        TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.confirm)) }
    }
}

/** A reward as the popup highlights it: its amount and its currency. */
@Composable
private fun rewardLabel(reward: RalveNoAmount): String = "${formatAmount(reward.amount)} ${reward.ralveNo.name}"

/**
 * Draws one 78 by 68 dp card: the state's image stretched to fill it, a day label offset inside it
 * except on today's card, and the amount centred.
 */
@Composable
fun showAttendanceRewardCard(
    modifier: Modifier,
    day: Int,
    amount: AttendanceReward,
    isToday: Boolean,
    isReceived: Boolean,
    isMoreReward: Boolean,
) {
    // when (true) takes the first true flag, so today beats received and received beats bonus. A
    // card that is both today and received gets the today image.
    val image = when (true) {
        isToday -> R.drawable.img_attendance_reward_today
        isReceived -> R.drawable.img_attendance_reward_received
        isMoreReward -> R.drawable.img_attendance_more_reward
        else -> R.drawable.img_attendance_reward
    }

    Box(modifier = modifier.size(78.dp, 68.dp)) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )

        // Today's card has no day label; its image and the onPrimary amount mark the day.
        if (!isToday) {
            Box(
                modifier = Modifier.padding(start = 52.dp, top = 24.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.popup_day, day.toString()),
                    color = when {
                        // Received days are dimmed; both other branches give textPrimary.
                        isReceived -> AppTheme.colors.disabledText
                        isMoreReward -> AppTheme.colors.textPrimary
                        else -> AppTheme.colors.textPrimary
                    },
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTheme.typography.dayLabel,
                )
            }
        }

        // The amount's colour follows the same order as the image: onPrimary today, dimmed once
        // received, accent for a bonus card, textPrimary otherwise.
        Text(
            text = formatAmount(amount.amount),
            modifier = Modifier.align(Alignment.Center),
            color = when {
                isToday -> AppTheme.colors.onPrimary
                isReceived -> AppTheme.colors.disabledText
                isMoreReward -> AppTheme.colors.accent
                else -> AppTheme.colors.textPrimary
            },
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            style = AppTheme.typography.amountLabel,
        )
    }
}

/**
 * Draws the 234 by 58 dp card for the last day, with the same layers as the small card but only
 * two states.
 */
@Composable
fun showMoreRewardLargeCard(
    modifier: Modifier,
    day: Int,
    amount: AttendanceReward,
    isToday: Boolean,
) {
    // Only isToday chooses the image, so a past last day and a future one look the same.
    val image = when {
        isToday -> R.drawable.img_attendance_more_reward_large_today
        else -> R.drawable.img_attendance_more_reward_large
    }

    Box(modifier = modifier.size(234.dp, 58.dp)) {
        Image(
            painter = painterResource(image),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds,
        )

        // As on the small card, today's card shows no day label.
        if (!isToday) {
            Box(
                modifier = Modifier.padding(start = 54.dp, top = 25.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.popup_day, day.toString()),
                    color = AppTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible,
                    softWrap = false,
                    maxLines = 1,
                    style = AppTheme.typography.dayLabel,
                )
            }
        }

        Text(
            text = formatAmount(amount.amount),
            modifier = Modifier.align(Alignment.Center),
            color = when {
                // The amount is onPrimary on today's image and accent otherwise.
                isToday -> AppTheme.colors.onPrimary
                else -> AppTheme.colors.accent
            },
            overflow = TextOverflow.Visible,
            softWrap = false,
            maxLines = 1,
            style = AppTheme.typography.amountLabel,
        )
    }
}
