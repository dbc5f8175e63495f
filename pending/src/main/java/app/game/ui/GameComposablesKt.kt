/*
 * Builds the Compose pieces for the game round, ranking, reward and vote screens, mostly stateless
 * composables that draw their parameters and report taps through callbacks. Data flows one way:
 * VoteGroupScreen collects the view model's UI state, hands each field to VoteGroupContent, and
 * routes tab, refresh and error-consumption events back to the view model. The button helpers
 * build on each other: TextActionButton wraps its string and delegates to ButtonContent, which,
 * like ActionButton, renders through BaseButton. Round- and rank-dependent images and texts are
 * picked with when-expressions that fall back to a default for values outside the handled range.
 */
package app.game.ui

import agreement.TermsItem
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import bottombar.BottomButton
import border.borderOf
import button.AppButtonColors
import card.AppSurface
import checklist.TermsCheckList
import com.bumptech.glide.c_2
import com.moloco.sdk.internal.publisher.g0_2
import common.ValueText
import common.collectUiState
import component.BaseButton
import designsystem.appColors
import designsystem.appTypography
import dialog.PopupStyle
import exam.RankReward
import format.formatCount
import icon.IconActionButton
import iconography.AppIcon
import image.RemoteImage
import imageloader.UrlImage
import kotlin.time.Duration.Companion.seconds
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.vote.VoteGroupTab
import kr.landebex.solroro.core.model.vote.VoteInfo
import kr.landebex.solroro.core.model.vote.VoteRank
import loading.LoadingIndicator
import media.ImageDefaults
import model.FavoriteRank
import number.formatRatio
import org.koin.androidx.compose.koinViewModel
import pager.AutoScrollPager
import popup.AlertPopup
import system.SystemBarEffect
import app.terms.TermsViewModel
import theme.LocalColors
import theme.LocalTypography
import theme.Palette
import vote.VoteCardContent
import votegroup.VoteGroupBody
import votegroup.VoteGroupViewModel

@JvmField
var MaxRounds = 2

/**
 * Draws the round banner for a round number, with a caption that crossfades between two prompts;
 * round 7 gets the final-round image instead of the numbered badge.
 */
@Composable
fun RoundResult(
    modifier: Modifier = Modifier,
    round: Long,
    stopOrGo: Boolean,
) {
    // The 260dp width cap applies to every round below 7, including zero or negative values; round
    // 8 or higher keeps the caller's width yet still takes the else branch below.
    Box(modifier = if (round < 7L) modifier.width(260.dp) else modifier) {
        if (round == 7L) {
            Image(
                painterResource(id = R.drawable.img_finalround),
                contentDescription = null,
                modifier = Modifier.size(235.dp, 150.dp)
            )
        } else {
            Image(
                painterResource(id = R.drawable.img_round),
                contentDescription = null,
                modifier = Modifier.size(220.dp, 100.dp)
            )
            // Rounds 1 to 6 map to their own badge; anything else reaching this branch, e.g. round
            // 0 or round 9, shows the round 1 badge.
            val roundImage = when (round) {
                1L -> R.drawable.img_round_1
                2L -> R.drawable.img_round_2
                3L -> R.drawable.img_round_3
                4L -> R.drawable.img_round_4
                5L -> R.drawable.img_round_5
                6L -> R.drawable.img_round_6
                else -> R.drawable.img_round_1
            }
            // Aligned to the box's center end, so the 100dp badge sits at the right edge of the
            // 260dp box and overlaps the end of the 220dp banner.
            Image(
                painterResource(id = roundImage),
                contentDescription = null,
                modifier = Modifier
                    .size(100.dp)
                    .align(Alignment.CenterEnd)
            )
        }

        // The target is the caption string itself, so the fade runs only when stopOrGo flips;
        // recompositions with the same flag compare equal and keep the current text.
        AnimatedContent(
            targetState = if (stopOrGo) "STOP or GO?" else "ROCK SCISSORS PAPER!",
            modifier = Modifier.align(Alignment.BottomCenter),
            transitionSpec = { fadeIn() togetherWith fadeOut() },
        ) { text ->
            Text(text = text)
        }
    }
}

/**
 * Shows a tappable 53dp strip that either cycles through ranking lines in a vertical
 * auto-scrolling pager or, when the list is empty, shows a cheer message chosen by rank kind.
 */
@Composable
fun RankingContent(
    modifier: Modifier = Modifier,
    kind: FavoriteRank,
    rankings: List<String>,
    onClick: () -> Unit,
) {
    // Remembered so the same shape instance feeds the border, background and clip across
    // recompositions.
    val shape = remember { RoundedCornerShape(8.dp) }
    // Clip comes after border and background and before clickable, so the press ripple is cut to
    // the 8dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(53.dp)
            .border(1.dp, Palette.rankingBorder, shape)
            .background(Palette.rankingBackground, shape)
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        if (rankings.isEmpty()) {
            // Inside the horizontal scroll the text gets unbounded width, so a long message stays
            // on one line and can be scrolled sideways instead of wrapping.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .horizontalScroll(rememberScrollState()),
                contentAlignment = Alignment.Center
            ) {
                // The fourth rank kind falls back to the first-favorite message.
                val message = when (kind.ordinal) {
                    1 -> R.string.comment_cheer_favorite_2nd
                    2 -> R.string.comment_cheer_favorite_3rd
                    else -> R.string.comment_cheer_favorite_1st
                }
                Text(text = stringResource(id = message), style = LocalTypography.current.bodyMedium)
            }
        } else {
            // The page count is given as a lambda over rankings.size; with three entries the pager
            // has pages 0 to 2, and each page index reads rankings directly.
            val pagerState = rememberPagerState { rankings.size }
            // Pages advance vertically every 5 seconds, and the pager fills the whole strip.
            AutoScrollPager(
                pagerState = pagerState,
                modifier = Modifier.matchParentSize(),
                vertical = true,
                autoScrollInterval = 5.seconds,
            ) { page ->
                Text(text = rankings[page])
            }
        }
    }
}


/**
 * Wrapper over BaseButton that supplies theme colors by default and passes the caller's row
 * content through unchanged; the default reads appColors() when called, so it follows the current
 * theme, and passes buttonContent in both the second and fourth slots.
 */
@Composable
fun ActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: AppButtonColors = AppButtonColors(
        appColors().buttonContainer,
        appColors().buttonContent,
        appColors().buttonDisabledContainer,
        appColors().buttonContent,
    ),
    content: @Composable RowScope.() -> Unit,
) {
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        content = content,
    )
}

/**
 * Plain-string variant with the same default colors as ActionButton; it wraps the text in an
 * AnnotatedString and delegates to ButtonContent, and its enabled parameter comes after colors,
 * unlike ActionButton.
 */
@Composable
fun TextActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    colors: AppButtonColors = AppButtonColors(
        appColors().buttonContainer,
        appColors().buttonContent,
        appColors().buttonDisabledContainer,
        appColors().buttonContent,
    ),
    enabled: Boolean = true,
) {
    // The arguments are positional, so they must follow ButtonContent's order: modifier, text,
    // onClick, colors, enabled.
    ButtonContent(modifier, AnnotatedString(text), onClick, colors, enabled)
}

/**
 * Renders an annotated label inside BaseButton; every argument is required, so the defaults live
 * in the callers.
 */
@Composable
fun ButtonContent(
    modifier: Modifier,
    text: AnnotatedString,
    onClick: () -> Unit,
    colors: AppButtonColors,
    enabled: Boolean,
) {
    BaseButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
    ) {
        Text(text = text)
    }
}

/**
 * Alert popup for a failed reservation, built from fixed title, message and image resources;
 * dismissal is left entirely to the caller's callback.
 */
@Composable
fun ReserveFailDialog(
    onDismissRequest: () -> Unit
) {
    AlertPopup(
        title = stringResource(id = R.string.payment_pop_reserve_fail_title),
        message = stringResource(id = R.string.payment_pop_reserve_fail_text1),
        style = PopupStyle.Normal,
        image = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Box that switches between an add prompt and a preview with a remove control, driven only by
 * whether imageUri is empty.
 */
@Composable
fun ImagePicker(
    modifier: Modifier = Modifier,
    imageUri: String,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit
) {
    // Any non-empty string counts as an image and is handed to UrlImage as is.
    val hasImage = imageUri.isNotEmpty()
    // Height is capped at 229dp and the 1.5 ratio sets the width, e.g. a 360dp-wide slot yields
    // 343.5 by 229dp, because a 240dp height would break the cap. The 1dp padding after the border
    // keeps the content inside the border line. Clickable is disabled once an image exists, so
    // taps then reach only the remove icon.
    Box(
        modifier = modifier
            .heightIn(max = 229.dp)
            .aspectRatio(1.5f)
            .clip(RoundedCornerShape(14.dp))
            .border(1.dp, LocalColors.current.outline, RoundedCornerShape(14.dp))
            .padding(1.dp)
            .clickable(enabled = !hasImage, onClick = onAddClick)
    ) {
        if (hasImage) {
            // The placeholder and error drawables from ImageDefaults fill the frame while loading
            // or when the URI cannot be loaded.
            UrlImage(
                model = imageUri,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                placeholder = ImageDefaults.placeholder,
                error = ImageDefaults.error,
            )
            // minimumInteractiveComponentSize grows the 20dp icon's touch target to the Material
            // minimum, and clipping to a circle before clickable keeps the ripple round.
            Image(
                painterResource(id = R.drawable.img_remove_image), null,
                modifier = Modifier
                    .padding(top = 10.dp, end = 15.dp)
                    .size(20.dp)
                    .minimumInteractiveComponentSize()
                    .clip(CircleShape)
                    .clickable(onClick = onRemoveClick)
                    .align(Alignment.TopEnd)
            )
        } else {
            Image(
                painterResource(id = R.drawable.img_add_image),
                null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(22.dp)
            )
        }
    }
}

/**
 * Centered 24dp raffle icon whose clickable area is set by the caller's modifier; the Button role
 * is reported to accessibility services.
 */
@Composable
fun RaffleButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Remembered once, so the same 18dp ripple indication is reused; with a null
    // interactionSource, clickable creates one only when it is needed.
    val indication = remember { ripple(radius = 18.dp) }
    Box(
        modifier = modifier.clickable(
            interactionSource = null,
            indication = indication,
            role = Role.Button,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        Image(painterResource(id = R.drawable.img_raffle_fill), null, modifier = Modifier.size(24.dp))
    }
}

/**
 * Card listing reward tiers by rank, with a close button that calls onClose; each RankReward
 * becomes one row pairing its rank span with the reward item's image and formatted amount.
 */
@Composable
fun ExamInfoContent(items: List<RankReward>, onClose: () -> Unit) {
    // Clip comes before background, so the surface color is drawn with 14dp rounded corners; the
    // 32dp outer padding is what sets the card width inside the dialog.
    Column(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(appColors().surface)
    ) {
        Box(
            modifier = Modifier
                .padding(horizontal = 13.dp)
                .padding(top = 13.dp)
                .align(Alignment.End)
        ) {
            // The tint is read here during composition, and the lambda only returns it.
            val closeTint = appColors().iconTint
            IconActionButton(
                iconRes = R.drawable.ic_close_large_normal,
                tint = { closeTint },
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
                style = appTypography().titleMedium
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The ranking string is formatted with a fixed count, and the result is nested as the
            // argument of the title string.
            Text(
                text = stringResource(id = R.string.lanratro_exam_info_title,
                    stringResource(id = R.string.lanratro_exam_ranking, (100).toString())),
                textAlign = TextAlign.Center,
                style = appTypography().titleSmall
            )
            Spacer(modifier = Modifier.height(19.dp))
            Column(
                modifier = Modifier
                    .background(appColors().surfaceVariant, RoundedCornerShape(14.dp))
                    .padding(20.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(text = stringResource(id = R.string.lanratro_reward_info), style = appTypography().bodySmall)
                items.forEach { reward ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A single-rank tier prints one number, e.g. fromRank 1 and toRank 1 give
                        // "1", while 4 and 10 give "4 ~ 10"; with weights 1.8228 and 1, this label
                        // takes about 65% of the row width.
                        Text(
                            text = if (reward.fromRank == reward.toRank) {
                                reward.fromRank.toString()
                            } else {
                                "${reward.fromRank} ~ ${reward.toRank}"
                            },
                            modifier = Modifier.weight(1.8228f),
                            style = LocalTypography.current.titleSmall
                        )
                        // This reward cell takes the remaining share, about 35% of the row width.
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val item = reward.reward.item
                            // The 17dp image plus 1.5dp padding on each side occupies 20dp before
                            // the 5dp gap and the amount.
                            RemoteImage(
                                modifier = Modifier
                                    .padding(1.5.dp)
                                    .size(17.dp),
                                url = item.imageUrl,
                            )
                            Spacer(modifier = Modifier.width(5.dp))
                            Text(text = formatCount(item.amount), style = LocalTypography.current.titleSmall)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = stringResource(id = R.string.lanratro_exam_info_subtitle),
                color = LocalColors.current.subtitleText,
                textAlign = TextAlign.Center,
                style = LocalTypography.current.titleSmall
            )
            Spacer(modifier = Modifier.height(19.dp))
        }
    }
}

/**
 * Hosts ExamInfoContent in a dialog. usePlatformDefaultWidth = false drops the platform width
 * limit, so the content's own padding decides the width. The close button and outside dismissal
 * both call onDismissRequest.
 */
@Composable
fun RewardDialog(modifier: Modifier = Modifier, quizRewards: List<RankReward>, onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        ExamInfoContent(items = quizRewards, onClose = onDismissRequest)
    }
}

/**
 * Frames VoteCardContent in a bordered rounded surface of fixed 142dp height, forwarding kind, the
 * nullable vote info and both callbacks unchanged.
 */
@Composable
fun VoteActions(
    modifier: Modifier = Modifier,
    kind: FavoriteRank,
    item: VoteInfo?,
    onVoteRateClick : (Any) -> Unit,
    onCommentsBoardClick: () -> Unit,
) {
    // Padding comes first, then widthIn before fillMaxWidth, so the card fills the padded width
    // but stops at 400dp; e.g. on a 600dp screen, 568dp remain after padding and the card is 400dp
    // wide.
    Box(modifier = modifier
        .padding(horizontal = 16.dp)
        .widthIn(max = 400.dp)
        .fillMaxWidth()
        .height(142.dp)) {
        AppSurface(
            shape = RoundedCornerShape(14.dp),
            color = LocalColors.current.surface,
            border = borderOf(color = Palette.cardBorder),
        ) {
            VoteCardContent(kind, item, onVoteRateClick, onCommentsBoardClick)
        }
    }
}

/**
 * Stateful entry point: it collects the view model's UI state, passes each field down to
 * VoteGroupContent, and reports the head of the error list to handleError.
 */
@Composable
fun VoteGroupScreen(
    modifier: Modifier = Modifier,
    viewModel: VoteGroupViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToRaffleTicketBox: () -> Unit,
    navigateToGuide: (Context, String) -> Unit,
    navigateToVoteDetail: (String) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarEffect()
    // Each new state from the view model recomposes this function and re-feeds every field below.
    val uiState by viewModel.uiState.collectUiState()
    // Captured for the guide callback, which needs a Context alongside the guide content.
    val context = LocalContext.current
    // onGuide reads uiState.guideContent through the delegated state when tapped, so it uses the
    // latest value; tab selection and refresh go straight to view model methods.
    VoteGroupContent(
        modifier = modifier,
        isLoading = uiState.isLoading,
        title = uiState.title,
        isRaffleEvent = uiState.isRaffleEvent,
        enabledGuide = uiState.enabledGuide,
        topImageUrl = uiState.topImageUrl,
        tabs = uiState.tabs,
        selectedTab = uiState.selectedTab,
        voteGroup = uiState.voteGroups,
        isVoteCommentEnabled = uiState.isVoteCommentEnabled,
        onCloseClick = onCloseClick,
        navigateToRaffleTicketBox = navigateToRaffleTicketBox,
        onGuide = { navigateToGuide(context, uiState.guideContent) },
        onTabSelect = viewModel::onTabSelect,
        onRefresh = viewModel::onTabVoteGroupRefresh,
        navigateToVoteDetail = navigateToVoteDetail,
    )
    // Errors are handled one at a time: only the first is launched, and consuming it changes the
    // state, so a later recomposition picks up the next one.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        // Keyed on the error itself, so the effect restarts only when the head of the list changes
        // and the same error is not reported again on unrelated recompositions; handleError runs
        // before consumeError.
        LaunchedEffect(error) {
            handleError(error)
            viewModel.consumeError(error)
        }
    }
}

/**
 * Stateless layout: a top bar followed by the group body, which fills the remaining height and
 * fades out while loading.
 */
@Composable
fun VoteGroupContent(
    modifier: Modifier,
    isLoading: Boolean,
    title: String,
    isRaffleEvent: Boolean,
    enabledGuide: Boolean,
    topImageUrl: String,
    tabs: List<VoteGroupTab>,
    selectedTab: VoteGroupTab,
    voteGroup: List<String>,
    isVoteCommentEnabled: Boolean,
    onCloseClick: () -> Unit,
    navigateToRaffleTicketBox: () -> Unit,
    onGuide: () -> Unit,
    onTabSelect: (VoteGroupTab) -> Unit,
    onRefresh: () -> Unit,
    navigateToVoteDetail: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // The close image calls onCloseClick; the action slot adds the raffle button only when
        // isRaffleEvent is true and the info icon only when enabledGuide is true, so both, one or
        // neither may show.
        c_2.c(
            title = { Text(text = title) },
            navigationIcon = {
                Image(
                    painterResource(id = R.drawable.ic_close_large_normal),
                    null,
                    modifier = Modifier.clickable(onClick = onCloseClick)
                )
            },
            actions = {
                if (isRaffleEvent) {
                    RaffleButton(onClick = navigateToRaffleTicketBox)
                }
                if (enabledGuide) {
                    Image(
                        painterResource(id = R.drawable.ic_info_fill_small_normal),
                        null,
                        modifier = Modifier.clickable(onClick = onGuide)
                    )
                }
            },
        )
        // weight(1f) gives the body all the height left under the bar; while isLoading is true the
        // body fades out and nothing else is drawn in its place.
        AnimatedVisibility(
            visible = !isLoading,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Tabs, refresh and navigation callbacks pass through unchanged; the body gets a bare
            // Modifier because its sizing is set on AnimatedVisibility.
            VoteGroupBody(
                onRefresh = onRefresh,
                topImageUrl = topImageUrl,
                tabs = tabs,
                voteGroup = voteGroup,
                onTabSelect = onTabSelect,
                navigateToVoteDetail = navigateToVoteDetail,
                selectedTab = selectedTab,
                modifier = Modifier,
                isVoteCommentEnabled = isVoteCommentEnabled,
            )
        }
    }
}

/**
 * Two stat columns, equity ratio and favorite rank, flank a fixed 33 by 41dp heart image; both
 * columns have weight 1f, so they split the leftover width equally.
 */
@Composable
fun VoteRankInfo(
    modifier: Modifier,
    kind: FavoriteRank,
    rankInfo: VoteRank?,
    onClick: () -> Unit,
) {
    // A null rankInfo falls back to ratio 0.0 and rank 0, and both values then show "-".
    val ratio = rankInfo?.equityRatio ?: 0.0
    val rank = rankInfo?.rank ?: 0
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            // Only the ratio column is clickable; clip comes before clickable so the ripple keeps
            // 8dp corners, and the 3dp padding sits inside the touch area.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(onClick = onClick)
                    .padding(3.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.vote_equity_ratio),
                        color = appColors().labelText,
                        style = appTypography().labelSmall
                    )
                    // widthIn(min = 2.dp) keeps a gap of at least 2dp between the label and the
                    // icon.
                    Spacer(modifier = Modifier.widthIn(min = 2.dp))
                    AppIcon(iconRes = R.drawable.ic_info_fill_small_normal, tint = { Color.Unspecified })
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Remembered per ratio, so formatting reruns only when the value changes; zero
                    // or negative ratios show "-", while a positive value goes through
                    // formatRatio.
                    val ratioText = remember(ratio) { if (ratio > 0.0) formatRatio(ratio) else "-" }
                    ValueText(text = ratioText, style = appTypography().labelLarge)
                }
            }
        }
        Image(
            painterResource(id = R.drawable.img_fireheart),
            null,
            modifier = Modifier.size(33.dp, 41.dp)
        )
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fourth rank kind falls back to the first-favorite label.
            val rankLabel = when (kind.ordinal) {
                1 -> R.string.vote_rank_favorite_2nd
                2 -> R.string.vote_rank_favorite_3rd
                else -> R.string.vote_rank_favorite_1st
            }
            Text(
                text = stringResource(id = rankLabel),
                color = appColors().labelText,
                style = appTypography().labelSmall
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Rank 3 shows "3" followed by the n_rank text formatted with an empty argument; a
                // rank of 0 or below shows "-" with no suffix.
                ValueText(text = if (rank > 0) rank.toString() else "-", style = appTypography().labelLarge)
                if (rank > 0) {
                    Text(text = stringResource(id = R.string.n_rank, ""), style = appTypography().labelLarge)
                }
            }
        }
    }
}
