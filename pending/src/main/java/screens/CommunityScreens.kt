/*
 * Provides Compose pieces for community admin, quiz and vote screens, plus string formatters for
 * durations and ratios. BannedUsersScreen collects state and two paged lists from
 * AdminManagementViewModel. It shows the search list or the full list depending on whether the
 * keyword is empty, and passes that list and the view-model callbacks to BannedUserSearchSection.
 * User-info requests and errors come back through the view model's state and are handled in
 * effects. The small action buttons all wrap ClickableSurfaceCard, the quiz reward table is built
 * from RewardRangeRow, and VoteHeader drives CountdownTimer from the vote state. The top-level
 * format functions share no state.
 */
package screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.community3.AdminManagementViewModel
import bannedmembers.BannedMember
import bannedmembers.BannedMemberList
import brush.gradientBrush
import buttons.RoundSurfaceButton
import empty.EmptyStateView
import format.formatNumber
import gametheme.gameColors
import gametheme.gameTypography
import header.SectionTitle
import icon.DrawableIcon
import image.NetworkImage
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.R
import marquee.marqueeScroll
import model.AppCurrency
import app.model.VoteInProgress
import model.VoteState
import notice.NoticeBanner
import org.koin.androidx.compose.koinViewModel
import pager.PagerIndicator
import app.school.WeeklyQuizReward
import refresh.PullRefreshBox
import screen.screenSize
import search.SearchTextField
import strokes.StrokeText
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.Palette
import timer.ElapsedTimer
import vote.VoteRewardInfo
import app.vote.model.VoteType
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

/**
 * Stacks a search field, a section title and a pull-to-refresh list; it holds no state of its own,
 * so keyword, list and refresh flag all come from the caller, and every user action goes straight
 * back out through a callback.
 */
@Composable
fun BannedUserSearchSection(
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
    keyword: String,
    memberCount: Long,
    members: LazyPagingItems<BannedMember>,
    adminIds: Set<String>,
    onRefresh: () -> Unit,
    onKeywordChange: (String) -> Unit,
    onShowUserInfo: (String) -> Unit,
    onUnBanClick: (String) -> Unit
) {
    Column(modifier.fillMaxSize().background(LocalAppColors.current.background)) {
        SearchTextField(
            Modifier.padding(16.dp),
            keyword,
            stringResource(R.string.search_nickname),
            onValueChange = onKeywordChange
        )

        SectionTitle(
            text = stringResource(R.string.rejoin),
            modifier = Modifier.padding(horizontal = 16.dp)
        )

        Spacer(modifier = Modifier.height(20.dp))

        // weight(1f) gives the list whatever height is left under the search field, title and
        // spacer, so the list scrolls inside the screen instead of growing the column.
        PullRefreshBox(
            modifier = Modifier.fillMaxWidth().weight(1f),
            isRefreshing = isRefreshing,
            onRefresh = onRefresh
        ) {
            BannedMemberList(members, keyword, memberCount, adminIds, onShowUserInfo, onUnBanClick)
        }
    }
}

/**
 * Connects AdminManagementViewModel to BannedUserSearchSection. Both paged lists are collected the
 * whole time, and the keyword decides which one is shown and refreshed.
 */
@Composable
fun BannedUsersScreen(
    modifier: Modifier = Modifier,
    viewModel: AdminManagementViewModel = koinViewModel(),
    navigateToUserInfo: suspend (String) -> Unit,
    handleError: (Throwable) -> Unit
) {
    val uiState by viewModel.mutableState.collectAsState()
    val bannedMembers = viewModel.bannedMembers.collectAsLazyPagingItems()
    val searchResults = viewModel.searchResults.collectAsLazyPagingItems()

    // Keyed only on the two paged collections; uiState is read through the delegated property when
    // the lambda runs, so it refreshes the list that matches the keyword at call time, not at
    // remember time.
    val refreshMembers: suspend () -> Unit = remember(bannedMembers, searchResults) {
        {
            if (uiState.keyword.isEmpty()) bannedMembers.refresh() else searchResults.refresh()
        }
    }

    // Runs once when the screen enters composition, so the list reloads each time the screen is
    // shown.
    LaunchedEffect(Unit) {
        refreshMembers()
    }

    // Either list counts, so the refresh indicator also shows while the list that is not displayed
    // reloads.
    val isRefreshing = bannedMembers.loadState.refresh is LoadState.Loading ||
        searchResults.loadState.refresh is LoadState.Loading

    BannedUserSearchSection(
        modifier,
        isRefreshing,
        uiState.keyword,
        uiState.memberCount,
        if (uiState.keyword.isEmpty()) bannedMembers else searchResults,
        uiState.adminIds,
        { if (uiState.keyword.isEmpty()) bannedMembers.refresh() else searchResults.refresh() },
        viewModel::onKeywordChange,
        viewModel::showUserInfoDialog,
        viewModel::onUnBanClick
    )

    if (uiState.userInfoRequests.isNotEmpty()) {
        // Keyed on the request list, so a new list restarts it. Requests are opened in order, each
        // call suspending until navigateToUserInfo returns; only then are they cleared and the
        // members reloaded, so changes made on the user-info screen show up.
        LaunchedEffect(uiState.userInfoRequests) {
            uiState.userInfoRequests.forEach { userId -> navigateToUserInfo(userId) }
            viewModel.clearUserInfoRequests()
            refreshMembers()
        }
    }

    // Only refresh failures reach handleError; append and prepend errors in loadState are not
    // reported. Each new loadState re-runs the check.
    LaunchedEffect(bannedMembers.loadState) {
        (bannedMembers.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    LaunchedEffect(searchResults.loadState) {
        (searchResults.loadState.refresh as? LoadState.Error)?.let { handleError(it.error) }
    }

    // Errors are handled one at a time from the front of the list; the effect is keyed on that
    // error, so it runs once per error and tells onErrorHandled exactly which one was dealt with.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * A row with a check icon tinted in the primary color, followed by body text.
 */
@Composable
fun RewardCheckItem(
    modifier: Modifier = Modifier,
    text: String
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        val tintColor = LocalAppColors.current.primary
        // The tint is passed as a lambda; remembering it by color keeps the same lambda instance
        // across recompositions until the primary color changes.
        val tint = remember(tintColor) { { tintColor } }

        DrawableIcon(R.drawable.ic_check_small_normal, tint = { tint() })

        Text(
            text,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.body
        )
    }
}

/**
 * Every action button below is this 48dp circle with one icon inside; the primary color is handed
 * to RoundSurfaceButton as its content color.
 */
@Composable
fun ClickableSurfaceCard(
    modifier: Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    RoundSurfaceButton(
        modifier = modifier.size(48.dp),
        onClick = onClick,
        shape = CircleShape,
        contentColor = LocalAppColors.current.primary
    ) {
        content()
    }
}

/**
 * More-options variant; the icon has a null content description, so it gives accessibility
 * services no label.
 */
@Composable
fun OutlinedActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ClickableSurfaceCard(modifier, onClick) {
        Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}

@Composable
internal fun EmptyKickedMembers(
    modifier: Modifier = Modifier
) {
    // Placed 80dp below the top and across the full width.
    EmptyStateView(
        modifier.fillMaxWidth().padding(top = 80.dp),
        R.drawable.img_empty_memberlist,
        stringResource(R.string.empty_kicked_community)
    )
}

/**
 * Close-icon variant of ClickableSurfaceCard.
 */
@Composable
fun SecondaryActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ClickableSurfaceCard(modifier, onClick) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

/**
 * Calls onEvent each time the owner's lifecycle reaches the given event, for as long as this
 * composable stays in composition.
 */
@Composable
internal fun OnLifecycleEvent(
    event: Lifecycle.Event,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: () -> Unit
) {
    // Fails at once with IllegalArgumentException, so no observer is ever registered for
    // ON_DESTROY.
    require(event != Lifecycle.Event.ON_DESTROY) {
        "LifecycleEventEffect cannot be used to listen for Lifecycle.Event.ON_DESTROY, since " +
            "Compose disposes of the composition before ON_DESTROY observers are invoked."
    }

    // The observer is built once per owner, so it reads onEvent through this state to call the
    // latest lambda without re-registering.
    val currentOnEvent by rememberUpdatedState(onEvent)

    // Keyed on owner: when the owner changes, the observer is removed from the old lifecycle and a
    // new one is added to the new lifecycle.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, received ->
            if (received == event) {
                currentOnEvent()
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/**
 * Shows the quiz reward table in a bordered box under a gradient header, then three fixed check
 * lines beneath it.
 */
@Composable
internal fun RankingRewardsSection(
    modifier: Modifier = Modifier,
    rankingRewards: List<WeeklyQuizReward>
) {
    Column(modifier) {
        Column(
            Modifier
                .border(1.dp, gameColors().outline, RectangleShape)
                .background(gameColors().surface)
                .padding(1.dp)
        ) {
            Box(
                Modifier
                    .padding(horizontal = 2.dp)
                    .padding(top = 2.dp)
                    .fillMaxWidth()
                    .height(39.dp)
                    .background(gradientBrush(14, gameColors().accent)),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    stringResource(R.string.lanratro_reward_info),
                    Modifier.padding(bottom = 3.dp),
                    color = gameColors().textPrimary,
                    style = gameTypography().subtitle
                )
            }

            Column(
                Modifier.padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // One row per reward, in list order; an empty list leaves only the header inside
                // the box.
                for (reward in rankingRewards) {
                    RewardRangeRow(range = reward)
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            RewardCheckItem(text = stringResource(R.string.lanratro_exam_check1))

            RewardCheckItem(text = stringResource(R.string.lanratro_exam_check2))

            RewardCheckItem(text = stringResource(R.string.lanratro_exam_check3))
        }
    }
}

/**
 * Pages through notice banners horizontally, with a page indicator under them.
 */
@Composable
internal fun NoticeCarousel(
    modifier: Modifier = Modifier,
    notices: List<String>,
    onNoticeClick: (String) -> Unit
) {
    Column(
        modifier.padding(bottom = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The page-count lambda reads notices.size, so the pager follows the list's size; an empty
        // list gives zero pages.
        val pagerState = rememberPagerState { notices.size }

        // Centers a page of 303dp inside the screen width
        val horizontalPadding = (screenSize().width - 303.dp).coerceAtLeast(0.dp) / 2

        // On a 393dp-wide screen the padding is (393 - 303) / 2 = 45dp per side; below 303dp it is
        // clamped to 0. Up to 10 pages past the visible ones stay composed, so nearby banners are
        // not rebuilt on each swipe.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.background(LocalAppColors.current.surface),
            contentPadding = PaddingValues(horizontalPadding, 16.dp, horizontalPadding, 16.dp),
            beyondViewportPageCount = 10
        ) { page ->
            NoticeBanner(notices[page], onClick = { onNoticeClick(notices[page]) })
        }

        // The indicator is left out for zero or one notice.
        if (notices.size > 1) {
            PagerIndicator(pagerState, Modifier.padding(top = 16.dp))
        }
    }
}

/**
 * Full-screen overlay that shows a correct-answer image, with a combo count and bonus amount on
 * top when both are positive.
 */
@Composable
fun FancudAnswerResultCard(
    width: Int,
    bonus: Long,
    modifier: Modifier = Modifier
) {
    Box(
        modifier
            .fillMaxSize()
            // Swallows touches so nothing underneath the overlay reacts
            .pointerInput(Unit) { detectTapGestures { } }
            .background(gameColors().scrim),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painterResource(R.drawable.img_correct_answer),
            null,
            Modifier.size(198.dp, 315.dp)
        )

        // If bonus or width is 0, only the correct-answer image is shown.
        if (bonus > 0L && width > 0) {
            Image(
                painterResource(R.drawable.img_answer_bonus_star),
                null,
                Modifier.size(328.dp, 197.dp).offset(y = (-30).dp)
            )

            Column(
                Modifier.offset(y = 68.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With width 3 this row reads "COMBO 3X".
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Each label is drawn twice: first an outline-colored copy moved down 2dp,
                    // then the gradient copy on top at the normal position, so the first shows as
                    // an edge below the second.
                    Box {
                        // A bar 87dp by 12dp, centered behind the COMBO text.
                        Box(
                            Modifier
                                .size(87.dp, 12.dp)
                                .background(gameColors().comboOutline)
                                .align(Alignment.Center)
                        )
                        StrokeText(
                            "COMBO",
                            Modifier.offset(y = 2.dp),
                            strokeColor = gameColors().comboOutline,
                            color = gameColors().comboOutline,
                            strokeWidth = 3.dp,
                            style = gameTypography().comboLabel
                        )
                        StrokeText(
                            "COMBO",
                            color = gameColors().comboText,
                            strokeWidth = 3.dp,
                            style = gameTypography().comboLabel.copy(
                                brush = gradientBrush(14, gameColors().comboGradient)
                            )
                        )
                    }

                    Spacer(Modifier.width(5.dp))

                    Box {
                        StrokeText(
                            "${width}X",
                            Modifier.offset(y = 2.dp),
                            strokeColor = gameColors().comboOutline,
                            color = gameColors().comboOutline,
                            strokeWidth = 3.dp,
                            style = gameTypography().comboCount
                        )
                        StrokeText(
                            "${width}X",
                            color = gameColors().comboText,
                            strokeWidth = 3.dp,
                            style = gameTypography().comboCount.copy(
                                brush = gradientBrush(14, gameColors().comboGradient)
                            )
                        )
                    }
                }

                Spacer(Modifier.height(1.dp))

                // A bonus of 50 renders "+50"; here the outline copy is moved down 4dp instead of
                // 2dp.
                Box {
                    StrokeText(
                        "+${bonus}",
                        Modifier.offset(y = 4.dp),
                        strokeColor = gameColors().bonusOutline,
                        color = gameColors().bonusOutline,
                        strokeWidth = 3.dp,
                        style = gameTypography().bonusAmount
                    )
                    StrokeText(
                        "+${bonus}",
                        color = gameColors().bonusText,
                        strokeWidth = 3.dp,
                        style = gameTypography().bonusAmount.copy(
                            brush = gradientBrush(14, gameColors().bonusGradient)
                        )
                    )
                }
            }
        }
    }
}

/**
 * One table row: the rank range on the left half and the reward image and amount on the right
 * half.
 */
@Composable
fun RewardRangeRow(modifier: Modifier = Modifier, range: WeeklyQuizReward) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, and fillMaxHeight on both
    // halves then stretches the shorter one, so both boxes share one height of at least 28dp.
    Row(modifier.heightIn(min = 28.dp).height(IntrinsicSize.Max)) {
        Box(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(3.dp))
                .background(gameColors().rankBackground)
                .padding(5.dp),
            contentAlignment = Alignment.Center
        ) {
            // startRank 1 and endRank 1 give "1"; startRank 4 and endRank 10 give "4 ~ 10".
            val rankRange = if (range.startRank == range.endRank) {
                "${range.startRank}"
            } else {
                "${range.startRank} ~ ${range.endRank}"
            }

            Text(rankRange, color = gameColors().textPrimary, style = gameTypography().body)
        }

        Spacer(Modifier.width(5.dp))

        Row(
            Modifier
                .weight(1f)
                .fillMaxHeight()
                .clip(RoundedCornerShape(3.dp))
                .background(gameColors().rewardBackground),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val reward = range.reward.item

            // Weights 0.4 and 0.5 split the space inside the reward half in a 4 : 5 ratio, and
            // CenterEnd pushes the image against the spacer next to the amount.
            Box(Modifier.weight(0.4f), contentAlignment = Alignment.CenterEnd) {
                NetworkImage(Modifier.size(20.dp).padding(3.dp), reward.imageUrl)
            }

            Spacer(Modifier.width(5.dp))

            Box(Modifier.weight(0.5f)) {
                Text(
                    formatNumber(reward.amount),
                    color = gameColors().textPrimary,
                    style = gameTypography().body
                )
            }
        }
    }
}

/**
 * Back-arrow variant of ClickableSurfaceCard.
 */
@Composable
fun TertiaryActionButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    ClickableSurfaceCard(modifier, onClick) {
        Icon(Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Vote heading: a type label and the title, reward info below them, and a countdown on the right
 * while the vote is running.
 */
@Composable
fun VoteHeader(
    modifier: Modifier,
    type: VoteType,
    title: String,
    endTime: Long,
    ralveNo: AppCurrency,
    timerFinishedText: Long,
    state: VoteState,
    isClosed: Boolean,
    onTimerFinish: () -> Unit
) {
    Row(modifier) {
        Column(Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                VoteTypeLabel(type = type)

                Spacer(Modifier.width(2.dp))

                // weight(1f) gives the title all the row width left after the label, so
                // marqueeScroll works within a bounded width.
                Text(
                    title,
                    Modifier.weight(1f).marqueeScroll(delay = 1500.milliseconds),
                    style = LocalAppTypography.current.title
                )
            }

            Spacer(Modifier.height(6.dp))

            // Anything inside VoteRewardInfo that reads LocalContentColor picks up
            // Palette.voteInfo.
            CompositionLocalProvider(LocalContentColor provides Palette.voteInfo) {
                VoteRewardInfo(endTime, timerFinishedText, ralveNo, isClosed)
            }
        }

        // The countdown appears only for a VoteInProgress whose end had not passed when this was
        // composed; the check is repeated only on recomposition, not on a clock.
        if (state is VoteInProgress) {
            val now = Clock.System.now()

            if (state.endDateTime >= now) {
                CountdownTimer(
                    endTime = state.endDateTime,
                    onFinish = onTimerFinish
                )
            }
        }
    }
}

@Composable
internal fun CountdownTimer(
    modifier: Modifier = Modifier,
    endTime: Instant,
    onFinish: () -> Unit
) {
    // Whether less than a day remains is computed only when endTime changes. A vote first shown
    // with 30 hours left keeps the secondary color and the 5-minute interval after it crosses the
    // one-day mark, until endTime changes or the composable re-enters composition.
    val endTimeState = remember(endTime) {
        val lessThanOneDay = endTime - Clock.System.now() < 1.days

        mutableStateOf(lessThanOneDay)
    }

    val textColor = if (endTimeState.value) {
        LocalAppColors.current.alert
    } else {
        LocalAppColors.current.textSecondary
    }

    // With less than a day left the timer ticks every 200ms; otherwise every 5 minutes.
    val elapsedTimerInterval = if (endTimeState.value) {
        200.milliseconds
    } else {
        5.minutes
    }

    ElapsedTimer(
        endTime = endTime,
        interval = elapsedTimerInterval,
        onFinish = { onFinish() }
    ) { formattedTime ->
        Text(formattedTime, color = textColor)
    }
}

/**
 * A small colored tag that names the vote type.
 */
@Composable
fun VoteTypeLabel(modifier: Modifier = Modifier, type: VoteType) {
    // The when is exhaustive, so a new VoteType fails to compile until it gets a color and a
    // label. OPEN_GALNENOR reuses the official color.
    val labelColor = when (type) {
        VoteType.OFFICIAL -> Palette.voteOfficial
        VoteType.SPECIAL -> Palette.voteSpecial
        VoteType.SUBJECT -> Palette.voteSubject
        VoteType.OPEN_GALNENOR -> Palette.voteOfficial
    }

    Box(
        modifier
            .drawBehind { drawRect(labelColor) }
            .padding(horizontal = 4.dp, vertical = 1.dp)
            .padding(end = 6.dp)
    ) {
        val text = when (type) {
            VoteType.OFFICIAL -> stringResource(R.string.vote_official)
            VoteType.SPECIAL -> stringResource(R.string.vote_special)
            VoteType.SUBJECT -> stringResource(R.string.vote_subject)
            VoteType.OPEN_GALNENOR -> stringResource(R.string.vote_open_galnenor)
        }

        Text(
            text,
            color = LocalAppColors.current.textPrimary,
            style = LocalAppTypography.current.label
        )
    }
}

@Composable
fun AlternateActionButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ClickableSurfaceCard(modifier, onClick) {
        Icon(Icons.Filled.Share, contentDescription = null)
    }
}

// The width limit only applies when wrapping or for overflow modes 2, 4 and 5
internal fun Constraints.resolveConstraints(
    fillWidth: Boolean,
    overflowMode: Int,
    contentWidth: Float
): Constraints {
    // With a bounded maxWidth of 300 and fillWidth false, overflowMode 1 gives Int.MAX_VALUE,
    // while fillWidth true or mode 2 gives 300.
    val widthLimit =
        if ((fillWidth || overflowMode == 2 || overflowMode == 4 || overflowMode == 5) && hasBoundedWidth) {
            maxWidth
        } else {
            Int.MAX_VALUE
        }

    // With minWidth 0, a limit of 300 and contentWidth 412.6, the width rounds to 413 and is
    // clamped to 300; with no limit it stays 413. When minWidth already equals the limit, the
    // width is fixed and contentWidth is ignored.
    val resolvedWidth = if (minWidth != widthLimit) {
        contentWidth.roundToInt().coerceIn(minWidth, widthLimit)
    } else {
        widthLimit
    }
    // Both lower bounds drop to 0 so the child may be smaller; maxHeight passes through unchanged.
    return Constraints(
        minWidth = 0,
        maxWidth = resolvedWidth,
        minHeight = 0,
        maxHeight = maxHeight
    )
}

/**
 * Hours do not wrap at 24: 3725 seconds gives "01:02:05" and 25 hours gives "25:00:00". Units are
 * truncated, so 59.9 seconds shows "00:00:59".
 */
fun formatLeaderboardTime(duration: Duration): String {
    val hours = duration.inWholeHours
    val minutes = duration.inWholeMinutes.mod(60)
    val seconds = duration.inWholeSeconds.mod(60)
    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

/**
 * Minutes are not capped at 60: 125 seconds gives "02:05" and 61 minutes gives "61:00".
 */
fun formatTime(duration: Duration): String {
    val minutes = duration.inWholeMinutes
    val seconds = duration.inWholeSeconds.mod(60)
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * 65.042 seconds gives "01:05.042"; anything under a millisecond is dropped.
 */
fun formatTimeWithMs(duration: Duration): String {
    val minutes = duration.inWholeMinutes
    val seconds = duration.inWholeSeconds.mod(60)
    val milliseconds = duration.inWholeMilliseconds.mod(1000)
    return String.format("%02d:%02d.%03d",
        minutes,
        seconds,
        milliseconds
    )
}

/**
 * Turns a ratio into a percent string. From 1% up it keeps at most two decimals; below 1% it keeps
 * only the first non-zero digit; nonzero values under 0.0001 print as "0.0001".
 */
fun formatResultToPercentage(percentage: Double): String {
    val base = percentage *  100
    // Worked example: 0.123456 gives base 12.3456, which rounds HALF_UP to 12.35 and yields
    // "12.35%". Values of base from 0.0001 up to, but not including, 1 take the digit-walking branch further down.
    val formattedString = if (base >= 1) {
        // BigDecimal(Double) takes the exact binary value of base, so HALF_UP rounds that value
        // and not the decimal text of the double.
        val rounded = BigDecimal(base).setScale(2, RoundingMode.HALF_UP)
        val usagePercentage = if (rounded.signum() == 0) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            // stripTrailingZeros turns 12.50 into 12.5 and 50.00 into 5E+1.
            rounded.stripTrailingZeros()
        }
        // Whole numbers go through toInt, so 5E+1 prints as "50" instead of in scientific
        // notation; an input of 0.5 therefore gives "50%".
        if (usagePercentage.remainder(BigDecimal.ONE) > BigDecimal.ZERO) {
            usagePercentage.toString()
        } else {
            usagePercentage.toInt().toString()
        }
    } else if (base == 0.0) {
        "0"
    } else if (base < 0.0001) {
        "0.0001"
    } else {
        // toBigDecimal starts from the decimal string of the double, so the loop walks the digits
        // Kotlin prints for base.
        var bigDecimal = base.toBigDecimal()
        val decimalString = StringBuilder("0.")

        // Appends digits until the first non-zero one
        var temp = 0
        // Each pass moves one digit in front of the point and keeps the integer part. For base
        // 0.05, 0.5 gives 0 and appends 0, then 5.0 gives 5: "0.05%". For base 0.123 the loop
        // stops at 1, giving "0.1%", and later digits are dropped without rounding. Because base
        // is at least 0.0001 here, a non-zero digit appears within four passes.
        while (temp == 0) {
            bigDecimal = bigDecimal.movePointRight(1)
            temp = bigDecimal.toInt()
            if (temp > 0) {
                decimalString.append(temp)
            } else {
                decimalString.append(0)
            }
        }

        decimalString.toString()
    }
    return "${formattedString}%"
}
