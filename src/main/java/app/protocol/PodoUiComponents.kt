/*
 * Provides Compose building blocks for screens: bordered badge cards, a bottom action bar, paired
 * STOP/GO prize cards, a collapsible reward list, a type-picker bottom sheet, a vote timer strip,
 * an easing curve and a saveable list state. LabeledActionButton and LabeledButtonContent turn
 * text into content, and ActionButton takes any content; all three end in StatusButtonContent,
 * with their `selected` flag becoming its `useDefaultColor`. PrizeActionButtons lays out two
 * PrizeInfoCard instances side by side. OrderRewardSection and rememberSavedListState keep their
 * state through rememberSaveable, so an expanded section or a scroll position can come back after
 * the state is restored.
 */
package app.protocol

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import app.badge.BadgeCardContent
import app.buttons.FilledActionButton
import app.data2.ShowTextDialog
import app.util.formatAmount
import app.divider.HorizontalDivider
import app.divider.ThinDivider
import androidx.compose.foundation.Image as CurrencyIcon
import app.model.RalveNo
import app.model.BadgeTypeInfo
import app.model.VoteItem
import app.model3.BadgeState
import app.model3.ProjectInfo
import app.outline.OutlinedActionButton
import app.quatelin.model.BattleSevenPrize
import app.punch2.PunchProjectOrderReward
import app.reward.ChoiceOrRewardRow
import app.callelio.QuizTypeInfo
import androidx.compose.foundation.lazy.LazyListState as SavedListState
import app.theme.appColors
import app.theme.appTypography
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.ColorPalette as ScreenColors
import theme.CardCornerRadius
import app.ui.action.VoteSheetContent
import app.ui.border.outlineBorder
import androidx.compose.material3.Text as SolroroText
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface as ClickableSurface
import app.ui7.BasicActionButtonColors
import app.ui7.ButtonVariant
import app.ui7.DividerStyle
import app.ui7.FilledVariant
import app.ui7.WithOutline
import app.vote.VoteItemCard
import kr.landebex.solroro.R

/**
 * Puts BadgeCardContent in a clickable Surface with rounded CardCornerRadius corners on the theme
 * background. The same showBorder flag picks the border color here and is also passed to the
 * content.
 */
@Composable
fun BadgeCard(
    modifier: Modifier,
    showBorder: Boolean,
    badgeType: BadgeTypeInfo,
    imageUrl: String,
    showImage: Boolean,
    showExtra: Boolean,
    name: String,
    state: BadgeState,
    expirable: ProjectInfo,
    onClick: () -> Unit
) {
    // The card always has a border. Only its color changes: primary when showBorder is set, a light
    // grey (slot26) otherwise.
    val border = if (showBorder) {
        outlineBorder(LocalAppColors.current.primary)
    } else {
        outlineBorder(ScreenColors.colorSlot26)
    }
    ClickableSurface(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(CardCornerRadius),
        color = LocalAppColors.current.background,
        border = border
    ) {
        // The arguments are positional, so their order must follow BadgeCardContent's own
        // parameter list; it is not the order in which BadgeCard declares them.
        BadgeCardContent(showBorder, state, expirable, showExtra, imageUrl, badgeType, name, showImage)
    }
}

/**
 * Draws a bottom action bar that holds a single filled or outlined button. When useDefaultColor is
 * true, the bar uses slot01 and has no divider. When it is false, the bar uses the theme
 * background and gets a ThinDivider.
 */
@Composable
fun StatusButtonContent(
    modifier: Modifier,
    enabled: Boolean,
    useDefaultColor: Boolean,
    containerColor: Color,
    action: ButtonVariant,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val backgroundColor = if (useDefaultColor) {
        ScreenColors.colorSlot01
    } else {
        LocalAppColors.current.background
    }

    // The background comes before the two inset paddings, so the color also fills the area behind
    // the navigation bar and the keyboard. The button itself is pushed above both.
    Box(modifier = modifier.background(backgroundColor, RectangleShape).navigationBarsPadding().imePadding()) {
        Box(modifier = Modifier.padding(16.dp)) {
            when (action) {
                is FilledVariant -> {
                    // 지정된 색이 없으면 테마의 버튼 색을 사용
                    val colors = if (containerColor == Color.Unspecified) {
                        BasicActionButtonColors(
                            appColors().buttonBackground,
                            appColors().buttonContent,
                            appColors().buttonDisabled,
                            appColors().buttonContent
                        )
                    } else {
                        // Only the container slot takes the caller's color. Content, disabled
                        // container and disabled content still come from the theme, the same as in
                        // the unspecified branch.
                        BasicActionButtonColors(
                            containerColor,
                            appColors().buttonContent,
                            appColors().buttonDisabled,
                            appColors().buttonContent
                        )
                    }
                    FilledActionButton(
                        onClick = onClick,
                        enabled = enabled,
                        colors = colors,
                        content = content
                    )
                }
                is WithOutline -> {
                    // Outlined buttons take their colors from the variant instance itself, so
                    // containerColor has no effect on this path.
                    OutlinedActionButton(
                        onClick = onClick,
                        enabled = enabled,
                        colors = action.colors,
                        content = content
                    )
                }
            }
        }
        // Box stacks its children and aligns them TopStart by default, so the divider is drawn
        // over the top edge of the bar, after the padded button.
        if (!useDefaultColor) {
            ThinDivider()
        }
    }
}

/**
 * The STOP card shows currentPrize and calls onStopClick. The GO card shows nextPrize and calls
 * onGoClick.
 */
@Composable
fun PrizeActionButtons(
    modifier: Modifier,
    currentPrize: BattleSevenPrize,
    nextPrize: BattleSevenPrize,
    onStopClick: () -> Unit,
    onGoClick: () -> Unit
) {
    // Both cards have weight 1, so they split the row evenly, up to 160dp each under the 320dp
    // cap. STOP is pink (slot31), GO blue (slot34).
    Row(
        modifier = modifier.widthIn(max = 320.dp)
    ) {
        // STOP 버튼
        PrizeInfoCard(
            modifier = Modifier.Companion.weight(1f),
            title = "STOP",
            color = ScreenColors.colorSlot31,
            prize = currentPrize,
            onClick = onStopClick
        )
        
        // GO 버튼
        PrizeInfoCard(
            modifier = Modifier.Companion.weight(1f),
            title = "GO!",
            color = ScreenColors.colorSlot34,
            prize = nextPrize,
            onClick = onGoClick
        )
    }
}

/**
 * Wraps a plain string as an AnnotatedString with no styling and forwards `color` as the container
 * color. With the default Color.Unspecified, a filled button falls back to the theme button
 * background.
 */
@Composable
fun LabeledActionButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    selected: Boolean = false,
    color: Color = Color.Unspecified,
    action: ButtonVariant = FilledVariant,
    onClick: () -> Unit
) {
    LabeledButtonContent(
        modifier = modifier,
        text = AnnotatedString(text),
        enabled = enabled,
        selected = selected,
        containerColor = color,
        action = action,
        onClick = onClick
    )
}

/**
 * Renders the text with the library Text in the button's content slot. Because `selected` is
 * mapped to useDefaultColor, a selected button sits on a slot01 bar with no divider.
 */
@Composable
fun LabeledButtonContent(
    modifier: Modifier,
    text: AnnotatedString,
    enabled: Boolean,
    selected: Boolean,
    containerColor: Color,
    action: ButtonVariant,
    onClick: () -> Unit
) {
    StatusButtonContent(
        modifier = modifier,
        enabled = enabled,
        useDefaultColor = selected,
        containerColor = containerColor,
        action = action,
        onClick = onClick,
        content = {
            SolroroText(text = text)
        }
    )
}

/**
 * Works the same as LabeledActionButton, but the caller supplies arbitrary composable content
 * instead of a string.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    containerColor: Color = Color.Unspecified,
    action: ButtonVariant = FilledVariant,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    StatusButtonContent(
        modifier = modifier,
        enabled = enabled,
        useDefaultColor = selected,
        containerColor = containerColor,
        action = action,
        onClick = onClick,
        content = content
    )
}

@Composable
fun OrderRewardSection(
    modifier: Modifier = Modifier,
    orderRewards: List<PunchProjectOrderReward>
) {
    // Saving the flag means an expanded list stays expanded when the saved state is restored, not
    // just across recompositions.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    // The arrow animates between 0° and 180° instead of snapping, so a tap flips it over the
    // course of the animation.
    val rotationAngle by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        label = "Rotation Angle"
    )
    
    Column(
        modifier = modifier.background(appColors().background, RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded }
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 선물(보상) 제목
            Text(
                text = stringResource(R.string.project_detail_page_reward),
                style = appTypography().title
            )
            
            // 접힌 상태일 때 요약된 텍스트 표시
            val displayText = if (!isExpanded) {
                val billingText = orderRewards.firstOrNull()?.rewardName ?: ""
                // With three rewards, the collapsed summary shows the first reward's name and the
                // count 2. A single reward shows its name only, and an empty list shows nothing.
                if (orderRewards.size > 1) {
                    // The format string gets the first reward's name and the number of remaining
                    // rewards, in that order.
                    stringResource(
                        R.string.payment_reward_text,
                        billingText,
                        orderRewards.size - 1
                    )
                } else {
                    billingText
                }
            } else {
                ""
            }
            // weight(1f) lets the summary take all space between the title and the arrow.
            // TextAlign.End then places the summary text against the arrow.
            Text(
                text = displayText,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = appTypography().body
            )
            
            // 펼침/접힘 상태에 따라 회전하는 화살표
            Icon(painterResource(R.drawable.ic_arrow_down_medium_normal), null, Modifier.rotate(rotationAngle))
        }

        // When expanded, one row is shown per reward and no divider is drawn. When collapsed, the
        // divider alone separates this section from what follows.
        if (isExpanded) {
            // 펼친 상태일 때 모든 오더 정보 표시
            Column(
                modifier = Modifier
                    .background(appColors().surface, RectangleShape)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The currency code is read from each reward's own totalPrice, so rewards priced
                // in different currencies each show their own code.
                orderRewards.forEach { orderReward ->
                    ChoiceOrRewardRow(
                        itemName = orderReward.rewardName,
                        itemCount = orderReward.count,
                        itemCoin = orderReward.totalPrice,
                        itemCurrency = orderReward.totalPrice.currencyCode,
                    )
                }
            }
        } else {
            HorizontalDivider(style = DividerStyle.InnerBorder)
        }
    }
}

/**
 * Shows the type choices in a bottom sheet that opens fully, because skipPartiallyExpanded is set.
 * The same sheetState and a composition-bound coroutine scope go to VoteSheetContent, and
 * onDismissRequest is also passed to it as onDismissSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectTypeDialog(
    modifier: Modifier = Modifier,
    typeInfos: List<QuizTypeInfo>,
    selectedType: QuizTypeInfo?,
    onDismissRequest: () -> Unit,
    onClick: (QuizTypeInfo) -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The scope from rememberCoroutineScope is cancelled when this composable leaves the
    // composition, so any work launched on it stops with the sheet.
    val coroutineScope = rememberCoroutineScope()
    ShowTextDialog(
        modifier = modifier,
        state = sheetState,
        onDismissRequest = onDismissRequest,
        text = stringResource(R.string.lanratro_question_select_type),
        cancellableES = true,
        dialogContent = {
            VoteSheetContent(
                typeInfos = typeInfos,
                selectedVoteType = selectedType,
                cs = coroutineScope,
                sheetState = sheetState,
                onVoteClick = onClick,
                onDismissSheet = onDismissRequest
            )
        }
    )
}

@Composable
fun PrizeInfoCard(
    modifier: Modifier,
    title: String,
    color: Color,
    prize: BattleSevenPrize,
    onClick: () -> Unit
) {
    // Passing null for both interactionSource and indication makes the whole card tappable with no
    // ripple or press effect.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = null,
                indication = null,
                enabled = true,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            color = color,
            style = LocalAppTypography.current.heading
        )
        
        Spacer(modifier = Modifier.height(12.dp))
        
        // Draws a rounded pill on slot13 that holds the amount and a 12dp currency icon.
        Row(
            modifier = Modifier
                .background(ScreenColors.colorSlot13, CircleShape)
                .padding(horizontal = 16.dp, vertical = 7.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is empty when the reward is not an RalveNo. The icon still shows.
            val prizeText = (prize.reward as? RalveNo)?.amount?.let {
                formatAmount(it.amount)
            } ?: ""
            // The amount uses slot31 in both cards, whatever the title color.
            Text(
                text = prizeText,
                color = ScreenColors.colorSlot31,
                style = LocalAppTypography.current.caption
            )
            
            Spacer(modifier = Modifier.Companion.width(4.dp))
            
            CurrencyIcon(
                painterResource(R.drawable.img_jelly_pixel),
                null,
                Modifier.Companion.size(12.dp)
            )
        }
    }
}

@Composable
fun VoteTimerSection(
    modifier: Modifier = Modifier,
    voteItem: VoteItem?,
    enabled: Boolean,
    onTimerFinish: () -> Unit,
    onVoteClick: (VoteItem) -> Unit
) {
    // Stacks a thin divider, a 22dp gap, the vote card inset by 16dp and a 15dp gap, all on the
    // theme background. voteItem, enabled and both callbacks pass straight through to
    // VoteItemCard.
    Column(modifier = modifier.background(LocalAppColors.current.background, RectangleShape)) {
        ThinDivider()

        Spacer(modifier = Modifier.height(22.dp))
        
        VoteItemCard(
            modifier = Modifier.padding(horizontal = 16.dp),
            voteItem = voteItem,
            enabled = enabled,
            onTimerFinish = onTimerFinish,
            onVoteClick = onVoteClick
        )
        
        Spacer(modifier = Modifier.height(15.dp))
    }
}

// 시작값 0 기준의 cubic ease-in-out 보간
fun cubicEaseInOut(elapsed: Float, change: Float, duration: Float): Float {
    // Time is scaled so that progress reaches 1 at half the duration. For example, with change 100
    // and duration 2, elapsed 0.5 gives 6.25, elapsed 1 gives 50, elapsed 1.5 gives 93.75 and
    // elapsed 2 gives 100. Elapsed is not clamped, so elapsed 3 gives 150. A duration of zero
    // gives NaN or infinity, because float division does not throw.
    val progress = elapsed / (duration / 2.0f)
    val halfChange = change / 2.0f
    if (progress < 1.0f) {
        // This is the first half, a cubic rise from 0 to halfChange. The added 0.0f is the start
        // value.
        return halfChange * progress * progress * progress + 0.0f
    }
    // This is the second half, a mirrored cubic. Shifting progress by 2 makes shifted run from -1
    // to 0, so the result climbs from halfChange to change.
    val shifted = progress - 2.0f
    return (shifted * shifted * shifted + 2.0f) * halfChange + 0.0f
}

/**
 * Builds a LazyListState with its built-in Saver, which stores the first visible item index and
 * its scroll offset. The initial values apply only on first creation; after restoration, the saved
 * position takes their place.
 */
@Composable
fun rememberSavedListState(initialIndex: Int = 0, initialOffset: Int = 0): SavedListState {
    return rememberSaveable(saver = SavedListState.Saver) {
        SavedListState(initialIndex, initialOffset)
    }
}
