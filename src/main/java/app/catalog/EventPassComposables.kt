/*
 * Draws an event-pass section in Jetpack Compose: a row of mission reward columns coloured by
 * tier, a progress indicator over them, and a footer picked from the footer state. passContent is
 * the entry point. It derives the tier list from the missions and lays out one equally weighted
 * missionItem per mission. It then shows passSummary for a summary footer or a thin passTypeStrip
 * otherwise, and covers everything with a touch-swallowing overlay when the footer is blocked.
 * Tier colours are picked by the tier enum ordinal 0, 1 or 2, and any other ordinal throws
 * NoWhenBranchMatchedException during composition.
 */
package app.catalog

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.m
import eventpass.EventPassFooterBlocked
import eventpass.EventPassFooterState
import eventpass.EventPassFooterSummary
import eventpass.EventPassMission
import eventpass.PassTier
import eventpass.isLocked
import eventpass.isMissionCompleted
import eventpass.isPassPurchased
import eventpass.title
import kr.landebex.solroro.R
import missionbutton.MissionButton
import missionstyle.ButtonGradient
import missionstyle.GradientButtonStyle
import passprogress.PassProgressIndicator
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.Palette

/**
 * Stateless holder for the composables; its only members besides functions are the two read-only
 * colour lists.
 */
object EventPassComposables {

    /**
     * Three-stop horizontal gradient used only by passSummary, as the outer badge background when
     * isLocked is true.
     */
    val freeColors = listOf(
        Color(0xFFD97F2D),
        Color(0xFFD7559E),
        Color(0xFF9841CA),
    )

    /**
     * Used only by passSummary, as the inner badge fill drawn inside the 5 dp padding when
     * isLocked is true.
     */
    val paidColors = listOf(
        Color(0xFFFF9534),
        Color(0xFFFC62BE),
        Color(0xFFB24BED),
    )

    /**
     * The corner radius equals the full width, which is at least half of each side, so the ends
     * come out fully rounded; missionItem draws it at 19 by 15 dp.
     */
    @Composable
    fun eventPassIndicator(modifier: Modifier, color: Color) {
        Canvas(modifier = modifier) {
            drawRoundRect(
                color = color,
                topLeft = Offset.Zero,
                size = size,
                cornerRadius = CornerRadius(size.width),
            )
        }
    }

    /**
     * The Column is sized with matchParentSize, so the Box takes its height from the badge Box
     * alone and the two weighted halves each get half of that height. The top half always shows
     * the tier strip. The bottom half shows it dimmed and blocked, or nothing once the user has
     * the paid pass, and the badge is stacked over both.
     */
    @Composable
    fun passSummary(
        title: String,
        rewards: List<PassTier>,
        hasPaidUser: Boolean,
        isLocked: Boolean,
        isPassPurchased: Boolean,
        isMissionCompleted: Boolean,
        onPurchased: () -> Unit,
    ) {
        Box(modifier = Modifier) {
            Column(modifier = Modifier.matchParentSize()) {
                passTypeStrip(Modifier.weight(1f), rewards)
                if (hasPaidUser) {
                    // With a paid user the lower half stays empty, so only one strip sits behind
                    // the badge.
                    Box(modifier = Modifier.weight(1f))
                } else {
                    Box(modifier = Modifier.weight(1f)) {
                        passTypeStrip(entries = rewards)
                        // Dimmed overlay that swallows touches on the strip below
                        Box(
                            modifier = Modifier
                                .matchParentSize()
                                .background(Palette.dimmedOverlay, RectangleShape)
                                .pointerInput(Unit) { detectTapGestures { } },
                        )
                    }
                }
            }

            // Centres the 4 dp line and the 255 dp badge on each other; its 2 dp vertical padding
            // plus the badge height set the whole summary's height.
            Box(
                modifier = Modifier.padding(vertical = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Shadow line shifted down, then the line itself
                Box(
                    modifier = Modifier
                        .offset(y = 2.dp)
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(Palette.passShadow, RectangleShape),
                )
                // Drawn after the shadow line, so it covers it and only the 2 dp shifted part of
                // the shadow shows below.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(4.dp)
                        .background(Palette.passOutline, RectangleShape),
                )
                // Fixed badge width; the shadow inside matches the badge size and is shifted 1 dp
                // right and 2 dp down.
                Box(modifier = Modifier.width(255.dp)) {
                    Box(
                        modifier = Modifier
                            .offset(x = 1.dp, y = 2.dp)
                            .matchParentSize()
                            .background(Palette.passShadow, CircleShape),
                    )
                    val badgeModifier = (
                        if (isLocked) {
                            Modifier.background(Brush.horizontalGradient(freeColors), CircleShape)
                        } else {
                            Modifier.background(Color(0xFF7B5823), CircleShape)
                        }
                        )
                        .clip(CircleShape)
                        .clickable(enabled = !isLocked, onClick = onPurchased)
                        .border(3.dp, Palette.passOutline, CircleShape)
                        .padding(5.dp)
                    // Same isLocked switch as the outer background: paid gradient when true, the
                    // locked badge colour when false.
                    Box(
                        modifier = if (isLocked) {
                            badgeModifier.background(Brush.horizontalGradient(paidColors), CircleShape)
                        } else {
                            badgeModifier.background(Palette.lockedBadge, CircleShape)
                        },
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(4.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The leading icon depends only on isLocked.
                            if (isLocked) {
                                Image(
                                    painter = painterResource(R.drawable.img_event_pass_complete),
                                    contentDescription = null,
                                    modifier = Modifier.size(40.dp, 24.dp),
                                )
                            } else {
                                Image(
                                    painter = painterResource(R.drawable.img_event_pass_lock),
                                    contentDescription = null,
                                    modifier = Modifier.size(40.dp, 24.dp),
                                )
                            }

                            val labelStyle = LocalAppTypography.current.label
                            // Weight 1f gives the title all the width left between the two 40 by
                            // 24 dp icon slots, so it stays centred.
                            Text(
                                text = title,
                                modifier = Modifier.weight(1f),
                                color = LocalAppColors.current.text,
                                textAlign = TextAlign.Center,
                                style = labelStyle.copy(fontSize = labelStyle.fontSize.m()),
                            )

                            // When isLocked is true, the trailing image appears only if the
                            // mission is completed and the pass purchased. Either flag false
                            // leaves an empty slot. When isLocked is false, the mission icon
                            // always shows.
                            if (isLocked) {
                                if (isMissionCompleted && isPassPurchased) {
                                    Image(
                                        painter = painterResource(R.drawable.img_event_pass_pass),
                                        contentDescription = null,
                                        modifier = Modifier.size(40.dp, 24.dp),
                                    )
                                } else {
                                    // Same size as the images so the title keeps its centred
                                    // position.
                                    Box(modifier = Modifier.size(40.dp, 24.dp))
                                }
                            } else {
                                Image(
                                    painter = painterResource(R.drawable.img_event_pass_mission),
                                    contentDescription = null,
                                    modifier = Modifier.size(40.dp, 24.dp),
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * One mission column: a tier-coloured background with the mission button near its bottom, plus
     * an optional rounded indicator at the top edge.
     */
    @Composable
    fun missionItem(
        modifier: Modifier,
        item: EventPassMission,
        isUser: Boolean,
        onPick: (EventPassMission) -> Unit,
    ) {
        Box(modifier = modifier) {
            // Ordinal 0, 1 and 2 map to the free, paid and top bar colours; the same mapping is
            // used in passTypeStrip, so the columns and the strip match.
            val barColor = when (item.reward.tier.ordinal) {
                0 -> Palette.freeTierBar
                1 -> Palette.paidTierBar
                2 -> Palette.topTierBar
                else -> throw NoWhenBranchMatchedException()
            }
            // Padding comes after background, so the colour fills the whole column while the
            // button is aligned 10 dp above its bottom.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(barColor, RectangleShape)
                    .padding(bottom = 10.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // A GradientButtonStyle with a non-null gradient supplies its own colours. A null
                // gradient or any other style falls back to a default ButtonGradient.
                val gradientColors = when (val style = item.buttonStyle) {
                    is GradientButtonStyle -> {
                        style.gradient ?: ButtonGradient()
                    }

                    else -> {
                        ButtonGradient()
                    }
                }
                // Keyed on item alone, so the click lambda given to MissionButton is created again
                // only when the mission changes.
                val gradientButton = remember(item) { { onPick(item) } }

                // Ordinals 1 and 2 share the paid button icon; only 0 gets the free one.
                val image = when (item.reward.tier.ordinal) {
                    0 -> R.drawable.ic_event_pass_mission_free_button
                    1, 2 -> R.drawable.ic_event_pass_mission_paid_button
                    else -> throw NoWhenBranchMatchedException()
                }

                MissionButton(
                    null,
                    item.title,
                    item.description,
                    image,
                    gradientColors,
                    gradientButton,
                )
            }

            // passContent passes isMissionCompleted here, so the indicators appear on every column
            // at once or on none.
            if (isUser) {
                val color = when (item.reward.tier.ordinal) {
                    0 -> Palette.freeTierIndicator
                    1 -> Palette.paidTierIndicator
                    2 -> Palette.topTierIndicator
                    else -> throw NoWhenBranchMatchedException()
                }
                eventPassIndicator(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .size(19.dp, 15.dp),
                    color = color,
                )
            }
        }
    }

    @Composable
    fun passContent(
        modifier: Modifier = Modifier,
        currentIndex: Int,
        missions: List<EventPassMission>,
        completedMissionDialog: EventPassFooterState,
        isMissionCompleted: Boolean,
        isPassPurchased: Boolean,
        onRewardClick: (EventPassMission) -> Unit,
        onMissionClick: (EventPassFooterState) -> Unit,
    ) {
        val factor = 0.53f
        Box(modifier = modifier) {
            // Recomputed only when the missions list changes; it feeds both the summary strips and
            // the fallback strip.
            val rewards = remember(missions) { missions.map { it.reward.tier } }
            Column {
                // The taller height is used when isMissionCompleted is true, the same case in
                // which each missionItem draws its top indicator.
                Box(modifier = Modifier.height(if (isMissionCompleted) 114.dp else 92.dp)) {
                    Row {
                        // Every column has weight 1f, so each of N missions gets 1/N of the row;
                        // with 4 missions each is a quarter wide.
                        missions.forEach { mission ->
                            missionItem(
                                modifier = Modifier.weight(1f).fillMaxHeight(),
                                item = mission,
                                isUser = isMissionCompleted,
                                onPick = onRewardClick,
                            )
                        }
                    }

                    // The denominator is one column's share of the width, 0.25 for 4 missions. An
                    // empty list passes 0 instead of computing 1f / 0f, which would be Infinity.
                    PassProgressIndicator(
                        denominator = if (missions.isEmpty()) 0f else (1f / missions.size.toFloat()),
                        currentIndex = currentIndex,
                        factor = factor,
                    )
                }

                when (completedMissionDialog) {
                    is EventPassFooterSummary -> {
                        // Keyed on both the footer state and the callback, so the badge click
                        // lambda stays the same object until either of them changes.
                        val onPurchased = remember(completedMissionDialog, onMissionClick) {
                            { onMissionClick(completedMissionDialog) }
                        }
                        // hasPaidUser comes from this function's own isPassPurchased, while the
                        // badge flags are read from the summary state, so the two sources can
                        // differ.
                        passSummary(
                            title = completedMissionDialog.title,
                            rewards = rewards,
                            hasPaidUser = isPassPurchased,
                            isLocked = completedMissionDialog.isLocked,
                            isPassPurchased = completedMissionDialog.isPassPurchased,
                            isMissionCompleted = completedMissionDialog.isMissionCompleted,
                            onPurchased = onPurchased,
                        )
                    }
                    else -> {
                        passTypeStrip(
                            modifier = Modifier.height(18.dp),
                            entries = rewards,
                        )
                    }
                }
            }

            // Drawn last in the Box so it sits above both the mission row and the footer.
            // pointerInput is keyed on Unit, so its tap detector is never restarted.
            if (completedMissionDialog is EventPassFooterBlocked) {
                // Dimmed overlay that swallows touches on the whole content
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Palette.dimmedOverlay, RectangleShape)
                        .pointerInput(Unit) { detectTapGestures { } },
                )
            }
        }
    }

    /**
     * Draws one equal-width bar per tier, coloured by ordinal like missionItem. A progress
     * indicator with only the per-entry share set goes on top, and an empty list draws no bars and
     * passes 0.
     */
    @Composable
    fun passTypeStrip(
        modifier: Modifier = Modifier,
        entries: List<PassTier>,
    ) {
        Box(modifier = modifier) {
            Row {
                entries.forEach { passType ->
                    val color = when (passType.ordinal) {
                        0 -> Palette.freeTierBar
                        1 -> Palette.paidTierBar
                        2 -> Palette.topTierBar
                        else -> throw NoWhenBranchMatchedException()
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(color, RectangleShape),
                    )
                }
            }
            // Same share formula as passContent, so the indicator spacing lines up with the
            // mission columns when both get the same tier list.
            PassProgressIndicator(
                denominator = if (entries.isEmpty()) 0f else (1f / entries.size.toFloat()),
            )
        }
    }
}
