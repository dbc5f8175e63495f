/*
 * Draws one of two small bars, picked by the public constructor used to build the instance. Both
 * constructors pass into a private constructor that stores a mode and puts their unlike arguments
 * into the shared target and action fields. invoke() casts these fields back by mode. The mission
 * bar puts a progress row beside a reward button whose click handler is remembered per state and
 * action. The counter bar shows two touch targets, one for likes and one for comments.
 */
package app.catalog

import actions.ClickHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.TintedImage
import format.formatCount
import kr.landebex.solroro.R
import mission.missionProgressRow
import mission.specialRewardButton
import specialreward.SpecialRewardReceived
import specialreward.SpecialRewardState
import theme.DividerBottomColor
import theme.DividerTopColor
import theme.LocalAppTypography
import theme.MissionBarBackground

/**
 * Mode 0 draws the mission bar between two dividers; mode 1 draws the like and comment counters.
 */
class ReplyBarContent private constructor(
    private val mode: Int,
    private val checked: Boolean,
    private val firstCount: Long,
    private val secondCount: Long,
    private val target: Any?,
    private val action: Function<*>,
) {

    /**
     * Mission-bar constructor. The state goes into target and the click function goes into action.
     * checked, firstCount and secondCount go straight to missionProgressRow.
     */
    constructor(
        checked: Boolean,
        firstCount: Long,
        secondCount: Long,
        state: SpecialRewardState,
        onSpecialRewardClick: Function1<*, *>,
    ) : this(0, checked, firstCount, secondCount, state, onSpecialRewardClick)

    /**
     * Counter constructor. It reorders its arguments so onLikeClick lands in target and
     * onCommentClick in action, likeCount becomes firstCount and commentCount becomes secondCount.
     */
    constructor(
        isLiked: Boolean,
        onLikeClick: () -> Unit,
        onCommentClick: () -> Unit,
        likeCount: Long,
        commentCount: Long,
    ) : this(1, isLiked, likeCount, commentCount, onLikeClick, onCommentClick)

    /**
     * The casts below depend on mode matching the constructor that filled target and action. The
     * primary constructor is private, so mode 0 always carries a SpecialRewardState and mode 1
     * always carries two no-argument lambdas.
     */
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                Column {
                    HorizontalDivider(thickness = 4.dp, color = DividerTopColor)
                    // The background comes before both paddings, so its colour also fills the
                    // padded edge: 8dp on top, 12dp on the bottom and 12dp on each side.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(MissionBarBackground, RectangleShape)
                            .padding(top = 8.dp, bottom = 12.dp)
                            .padding(horizontal = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A weight of 1 with fill set to true gives the progress row all the width
                        // left after the 8dp spacer and the button. Its height is held at 40dp.
                        missionProgressRow(
                            Modifier.weight(1.0f, true).height(40.dp),
                            checked,
                            firstCount,
                            secondCount
                        )
                        Spacer(Modifier.width(8.dp))
                        Box {
                            val state = target as SpecialRewardState
                            // The handler is rebuilt when state or action changes.
                            val onClick = remember(state, action) {
                                ClickHandler(5, state, action as Function1<*, *>)
                            }
                            // The button is shown as received only when the state is a
                            // SpecialRewardReceived. Any other SpecialRewardState shows it as not
                            // yet received.
                            specialRewardButton(onClick, null, state is SpecialRewardReceived)
                        }
                    }
                    HorizontalDivider(thickness = 4.dp, color = DividerBottomColor)
                }
            }
            else -> {
                // The like and comment targets sit in one row with a fixed 14dp gap and are
                // centred vertically.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The like target turns its click off while checked, so an item already liked
                    // cannot be liked again here. The clip keeps the click ripple inside the 4
                    // percent rounded corners.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4))
                            .clickable(enabled = !checked, onClick = target as () -> Unit),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A liked item shows the filled heart image at 14dp. Otherwise the outline
                        // heart goes through TintedImage, which sets its own size.
                        if (checked) {
                            Image(
                                painter = painterResource(R.drawable.img_heart_fill),
                                contentDescription = null,
                                modifier = Modifier.size(14.dp)
                            )
                        } else {
                            TintedImage(iconRes = R.drawable.ic_heart_small_normal)
                        }
                        Spacer(Modifier.width(2.dp))
                        Text(
                            text = formatCount(firstCount),
                            style = LocalAppTypography.current.countLabel
                        )
                    }
                    // Unlike the like target, the comment target is always clickable, whatever the
                    // value of checked.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(4))
                            .clickable(onClick = action as () -> Unit),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        TintedImage(iconRes = R.drawable.ic_comment_small_normal)
                        Spacer(Modifier.width(2.dp))
                        // With no comments the label shows the write_reply prompt instead of a
                        // count. For example, 0 shows the prompt and 3 shows formatCount(3).
                        val label = if (secondCount == 0L) stringResource(R.string.write_reply) else formatCount(secondCount)
                        Text(
                            text = label,
                            style = LocalAppTypography.current.countLabel
                        )
                    }
                }
            }
        }
    }
}
