/*
 * Shared Compose building blocks for the quiz ranking and vote screens, plus three plain helpers
 * for null checks and tagged logging. LanraTroScreen is the only part tied to a view model. It
 * collects RankingViewModel state, hands plain values and view-model callbacks to the stateless
 * RankContent, and uses LaunchedEffect blocks to act on one-shot events and queued errors. After
 * acting, it reports each one back to the view model. The other composables only map their
 * parameters to images, text and callbacks and keep no shared state, apart from the interaction
 * source that VoteListContent remembers.
 */
package app.punch.inquiryresult

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ranking.RankList
import app.ranking.RankingViewModel
import app.ui.screens3.StyledTextBlock
import components.CountBadge
import components.VoteList
import emptyview.EmptyView
import indicator.PageIndicator
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.lanratro.LanraTroWeeklyQuizRankType
import kr.landebex.solroro.core.model.lanratro.Rank
import org.koin.androidx.compose.koinViewModel
import popup.showAlertDialog
import popuptype.PopupType
import rank.RankItem
import rate.VoteRateType
import refresh.RefreshContainer
import screen.ScreenSetup
import theme.AppColors
import theme.AppTheme
import toolbar.NavigationTopBar
import vote.VoteItem
import widgets.QuestionImageInput
import widgets.RewardDialog
import widgets.VoteRateBar

/**
 * Only ids 2 to 7 have their own drawable, and every other id falls back to img_monster_1, so 0,
 * 1, 8 or a negative id all show the first monster. The fixed 240x144 dp size is chained after the
 * caller's modifier.
 */
@Composable
fun MonsterImage(modifier: Modifier, monsterId: Long) {
    Image(
        painter = painterResource(
            id = when (monsterId) {
                2L -> R.drawable.img_monster_2
                3L -> R.drawable.img_monster_3
                4L -> R.drawable.img_monster_4
                5L -> R.drawable.img_monster_5
                6L -> R.drawable.img_monster_6
                7L -> R.drawable.img_monster_7
                else -> R.drawable.img_monster_1
            }
        ),
        contentDescription = null,
        modifier = modifier.size(width = 240.dp, height = 144.dp)
    )
}

/**
 * isSelected defaults to monsterId > 0. With monsterId 3 the button shows the shine, the selected
 * colours, a badge reading 3, and it accepts clicks. With monsterId 0 it shows none of these and
 * ignores taps. Both text colour defaults are onPrimary, so the text colour only changes between
 * states if the caller passes different colours.
 */
@Composable
fun ChoiceButton(
    modifier: Modifier,
    monsterId: Long,
    text: String,
    isSelected: Boolean = monsterId > 0,
    selectedBackgroundColor: Color = AppTheme.colors.primary,
    notSelectedBackgroundColor: Color = AppColors.UnselectedBackground,
    selectedTextColor: Color = AppTheme.colors.onPrimary,
    notSelectedTextColor: Color = AppTheme.colors.onPrimary,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier.padding(vertical = 1.dp)
    ) {
        // The shine is emitted first, so it sits underneath the pill at the Box's top-start
        // corner. The pill is shifted 12 dp right and 10 dp down, which leaves the shine showing
        // above its left edge.
        if (isSelected) {
            Image(
                painter = painterResource(
                    id = R.drawable.img_shine
                ),
                contentDescription = null,
                modifier = Modifier.size(width = 25.dp, height = 21.dp)
            )
        }
        // The outer padding comes before clip, background and clickable, so it stays outside the
        // tappable pill. The inner padding comes after them, so the circle background and the
        // click area both include the space around the text.
        Box(
            modifier = Modifier
                .padding(start = 12.dp, top = 10.dp)
                .clip(CircleShape)
                .background(if (isSelected) selectedBackgroundColor else notSelectedBackgroundColor)
                .clickable(enabled = isSelected, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            Text(
                text = text,
                color = if (isSelected) selectedTextColor else notSelectedTextColor,
                style = AppTheme.typography.label
            )
        }
        // The badge shows the raw monsterId as its count, pinned to the top-end corner of the
        // outer Box.
        if (isSelected) {
            CountBadge(
                count = monsterId,
                modifier = Modifier.padding(top = 3.dp).align(Alignment.TopEnd)
            )
        }
    }
}

/**
 * This is a thin pass-through to StyledTextBlock. fontSize becomes its maxFontSize, defaulting to
 * the style's own size, and minFontSize is the lower bound. Every other argument is forwarded
 * unchanged.
 */
@Composable
fun StyledText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    fontSize: TextUnit = style.fontSize,
    minFontSize: TextUnit,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    alignment: Alignment = Alignment.TopStart,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    StyledTextBlock(
        text = text,
        modifier = modifier,
        color = color,
        minFontSize = minFontSize,
        maxFontSize = fontSize,
        lineHeight = lineHeight,
        alignment = alignment,
        minLines = minLines,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

/**
 * Title, message, popup type and image are all fixed. Only the dismissal callback comes from the
 * caller.
 */
@Composable
fun ReserveFailDialog(onDismissRequest: () -> Unit) {
    showAlertDialog(
        title = stringResource(R.string.payment_pop_reserve_fail_title),
        message = stringResource(R.string.payment_pop_reserve_fail_text2),
        type = PopupType.Normal,
        imageRes = R.drawable.popup_img_fail,
        onDismissRequest = onDismissRequest
    )
}

/**
 * The picker holds no state. imageUri and both callbacks go straight to QuestionImageInput, so the
 * caller owns the URI and must supply the new value after an add or remove.
 */
@Composable
fun QuestionImagePicker(
    modifier: Modifier = Modifier,
    imageUri: String,
    onAddClick: () -> Unit,
    onRemoveClick: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.lanratro_question_example_image),
            modifier = Modifier.fillMaxWidth(),
            style = AppTheme.typography.title
        )
        QuestionImageInput(
            imageUri = imageUri,
            onAddClick = onAddClick,
            onRemoveClick = onRemoveClick
        )
        Text(
            text = stringResource(R.string.guide_image_input),
            color = AppTheme.colors.subText,
            style = AppTheme.typography.caption
        )
    }
}

@Composable
fun LanraTroScreen(
    modifier: Modifier = Modifier,
    viewModel: RankingViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToUserInfo: (userId: String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    ScreenSetup()
    // Collection follows the lifecycle, so state stops updating while the screen is below STARTED.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // rememberSaveable keeps the reward dialog open across configuration changes.
    var isRewardDialogVisible by rememberSaveable { mutableStateOf(false) }
    RankContent(
        modifier = modifier,
        isRefreshing = state.isRefreshing,
        rankItems = state.ranks,
        selectedTab = state.selectedTab,
        myRank = state.myRank,
        solroroAdminIds = state.solroroAdminIds,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::refresh,
        onInfoClick = { isRewardDialogVisible = true },
        onTabClick = viewModel::selectTab,
        onRankClick = viewModel::showUserInfo
    )
    // The effect restarts whenever the event changes. A null event exits at once. Otherwise it
    // navigates first and only then calls consumeEvent.
    LaunchedEffect(state.event) {
        val userId = state.event?.userId ?: return@LaunchedEffect
        navigateToUserInfo(userId)
        viewModel.consumeEvent()
    }

    // Both conditions are required. If info is tapped while quizRewards is empty, the flag is set
    // but nothing shows. The dialog appears later if rewards arrive while the flag is still true.
    if (isRewardDialogVisible && state.quizRewards.isNotEmpty()) {
        RewardDialog(list = state.quizRewards, onDismiss = { isRewardDialogVisible = false })
    }

    // Errors are handled one at a time, in list order. With [a, b], the effect keyed on a calls
    // handleError(a) and removeError(a). Once the state no longer holds a, b becomes first and
    // gets its own effect.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.removeError(error)
        }
    }
}

/**
 * RankContent is stateless. Every value and callback comes from the caller, and the refresh area
 * takes all height left between the top bar and the optional own-rank row.
 */
@Composable
fun RankContent(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    rankItems: List<Rank>,
    selectedTab: LanraTroWeeklyQuizRankType,
    myRank: Rank?,
    solroroAdminIds: Set<String>,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    onInfoClick: () -> Unit,
    onTabClick: (LanraTroWeeklyQuizRankType) -> Unit,
    onRankClick: (String) -> Unit
) {
    Column(
        modifier = modifier.background(AppTheme.colors.background)
    ) {
        NavigationTopBar(
            title = {
                Text(text = stringResource(R.string.lanratro_weekly_quiz_rank))
            },
            onNavigationClick = onNavigationClick,
            actions = {
                IconButton(onClick = onInfoClick) {
                    Icon(painter = painterResource(id = R.drawable.ic_info), contentDescription = null)
                }
            }
        )
        RefreshContainer(
            modifier = Modifier.weight(1f),
            isRefreshing = isRefreshing,
            onRefresh = onRefresh
        ) {
            RankList(rankItems, selectedTab, solroroAdminIds, onTabClick, onRankClick)
        }
        // Your own rank is drawn only when myRank is non-null, outside the refresh container, so
        // it stays below the list. It is flagged as admin when its id is in solroroAdminIds.
        myRank?.let { RankItem(myRank, solroroAdminIds.contains(it.id), onRankClick) }
    }
}

@Composable
fun VoteListContent(
    modifier: Modifier = Modifier,
    votes: List<VoteItem>,
    pagerState: PagerState,
    rateType: VoteRateType,
    isArtistNotSelected: Boolean,
    onInProgressTimerFinish: () -> Unit,
    onVoteItemClick: (VoteItem) -> Unit,
    onVoteRateClick: (VoteItem) -> Unit,
    onSelectArtistClick: () -> Unit,
    onEmptyVoteClick: () -> Unit
) {
    // The remembered source survives recomposition and is shared by the outer clickable and
    // VoteList, so both report through the same interactions.
    val interactionSource = remember { MutableInteractionSource() }
    // The whole area opens the vote on the current page, without a ripple
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = { votes.getOrNull(pagerState.currentPage)?.let(onVoteItemClick) }
        )
    ) {
        // The branch order sets priority: no artist selected wins over an empty vote list, which
        // wins over the list. Each branch reserves 131 dp at the bottom, where the rate bar column
        // is overlaid.
        if (isArtistNotSelected) {
            EmptyView(
                modifier = Modifier.padding(bottom = 131.dp).fillMaxWidth().padding(2.dp),
                painter = painterResource(id = R.drawable.img_empty_artist),
                title = stringResource(R.string.vote_set_artist),
                description = stringResource(R.string.vote_check_quickly),
                buttonText = stringResource(R.string.vote_set),
                onClick = onSelectArtistClick
            )
        } else if (votes.isEmpty()) {
            EmptyView(
                modifier = Modifier.padding(bottom = 131.dp).fillMaxWidth().padding(2.dp),
                painter = painterResource(id = R.drawable.img_empty_top_vote),
                title = stringResource(R.string.vote_preparing),
                description = stringResource(R.string.another_vote),
                buttonText = stringResource(R.string.vote_watch),
                onClick = onEmptyVoteClick
            )
        } else {
            VoteList(
                votes = votes,
                pagerState = pagerState,
                contentPadding = PaddingValues(bottom = 131.dp),
                interactionSource = interactionSource,
                onInProgressTimerFinish = onInProgressTimerFinish,
                onVoteItemClick = onVoteItemClick
            )
        }
        // This column is emitted after the content, so it is drawn on top of it, anchored to the
        // bottom centre.
        Column(
            modifier = Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // getOrNull keeps an empty list or an out-of-range page from throwing. With no votes
            // and page 0, vote is null and the click handler does nothing.
            VoteRateBar(
                rateType = rateType,
                vote = votes.getOrNull(pagerState.currentPage),
                onVoteRateClick = onVoteRateClick,
                onClick = { votes.getOrNull(pagerState.currentPage)?.let(onVoteItemClick) }
            )
            Spacer(modifier = Modifier.height(11.dp))
            PageIndicator(pagerState = pagerState)
        }
    }
}

/**
 * The check throws IllegalArgumentException with the given message when the value is null. It
 * returns Unit, so the caller gets no non-null value back from it.
 */
fun requireNotNull(value: Any?, message: String) {
    if (value == null) {
        throw IllegalArgumentException(message)
    }
}

/**
 * Android's isLoggable defaults to INFO and above for a tag, so these verbose lines appear only if
 * the log level for this tag is lowered to VERBOSE.
 */
fun logVerbose(message:String) {
    if (Log.isLoggable("InstallReferrerClient", Log.VERBOSE)) {
        Log.v("InstallReferrerClient", message)
    }
}

/**
 * WARN is at or above the default INFO threshold, so warnings are written unless the tag's level
 * is raised above WARN.
 */
fun logWarning(message: String) {
    if (Log.isLoggable("InstallReferrerClient", Log.WARN)) {
        Log.w("InstallReferrerClient", message)
    }
}
