/*
 * Composable building blocks for the punch reward flow, comment input and community joining, plus
 * a few helpers for back handling, spans and scroll constraints. SelectRewardScreen collects
 * AddRewardViewModel state, derives a description string and passes everything to the stateless
 * SelectOrderBar. SelectOrderBar fills an OptionSelector list with selectRewardItems and pins a
 * submit button below it. On submit, the current state goes to PunchProjectSelectRewardViewModel
 * before navigating back. CommunityJoinSection draws no layout of its own: it renders loading,
 * dialogs, events and errors from CommunityJoinViewModel state and reports each dismissal back to
 * that view model.
 */
package app.navroute.favorites

import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.Image
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.dropUnlessResumed
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.punch.PunchProjectRewardOption
import kr.landebex.solroro.core.model.punch.PunchProjectRewardOptionItem
import app.theme3.AppColors
import app.theme3.AppTheme
import app.ui.components.AppIcon
import app.ui.components.AppTopBar
import app.ui.components.CommentInputField
import app.ui.components.DividerLine
import app.ui.components.FullScreenLoading
import app.ui.components.LikeIconColorFilter
import app.ui.components.PrimaryBottomButton
import app.ui.components.SystemBarAppearance
import app.punch2.PunchMarker
import app.punch.ResourceMarker
import app.punch.resolveMarkerText
import app.model.CurrencyAmount
import app.shared.RalveNoAmount
import app.shared.formatAmount
import app.ui3.AddRewardViewModel
import app.ui3.SelectRewardTitle
import app.ui3.selectRewardItems
import app.order.summary.PunchProjectSelectRewardViewModel
import app.community.ui4.CommunityJoinDialog
import app.community.join.CommunityJoinViewModel
import app.community.join.JoinRewardDialogHidden
import app.community.join.JoinRewardDialogShow
import app.community.screen.CommunityComposables
import app.community.ui8.CommunityComposables as CommunityFieldComposables
import app.actions2.CurrencyIcon
import app.ui.common2.TitledBottomSheet
import app.navigation.actions.ContentScreens

/**
 * Bottom comment bar: a comment field that only reports taps, and a circular like button. The
 * outer Box stacks its children at the top start, so DividerLine is drawn over the top edge of the
 * row rather than below it.
 */
@Composable
fun CommentInputBar(
    modifier: Modifier = Modifier,
    isLiked: Boolean,
    onCommentInputClick: () -> Unit,
    onLikeClick: () -> Unit,
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier
                .background(AppTheme.colors.background)
                .padding(16.dp)
                .navigationBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Text inside the field that reads LocalTextStyle picks up body2 from here rather than
            // from the surrounding default.
            CompositionLocalProvider(LocalTextStyle provides AppTheme.typography.body2) {
                CommentInputField(onClick = onCommentInputClick)
            }

            Spacer(modifier = Modifier.width(6.dp))

            // Liking is one way here: clickable is disabled once isLiked is true, so a liked heart
            // ignores taps and onLikeClick never fires to unlike.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .border(1.dp, AppColors.Gray200, CircleShape)
                    .clickable(
                        enabled = !isLiked,
                        onClick = onLikeClick,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // A liked state shows the filled heart image at 18dp, and an unliked state shows
                // the outline icon tinted by LikeIconColorFilter.
                if (isLiked) {
                    Image(
                        painter = painterResource(R.drawable.img_heart_fill),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                } else {
                    AppIcon(
                        iconRes = R.drawable.ic_heart_medium_normal,
                        colorFilter = remember { LikeIconColorFilter },
                    )
                }
            }
        }

        DividerLine()
    }
}

/**
 * Maps CommunityJoinViewModel state flags to overlays. Each dialog stays composed while its flag
 * is true, and its dismiss callback goes back to the view model. The loading overlay is drawn
 * alongside any dialogs, not instead of them.
 */
@Composable
fun CommunityJoinSection(
    communityId: String,
    communityThumbnailUrl: String,
    communityName: String,
    viewModel: CommunityJoinViewModel = hiltViewModel(),
    onApplied: () -> Unit,
    onJoined: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    if (state.isLoading) {
        FullScreenLoading()
    }

    if (state.events.isNotEmpty()) {
        // The context is read during composition so handleEvents can use it inside the effect.
        val context = LocalContext.current
        // Keyed on the events list, so the effect restarts only when the list changes by equality.
        // An identical list across recompositions is not handled twice.
        LaunchedEffect(state.events) {
            viewModel.handleEvents(context, state.events, onJoined, onApplied)
        }
    }

    if (state.showRequiredJoinDialog) {
        // Join button sends communityId to requestJoin; dismissing reports the dialog as shown.
        CommunityJoinDialog(
            thumbnailUrl = communityThumbnailUrl,
            communityName = communityName,
            onDismissRequest = { viewModel.requiredJoinDialogShown() },
            onJoinClick = { viewModel.requestJoin(communityId) },
        )
    }

    if (state.showJoiningLimitDialog) {
        CommunityComposables.DismissDialog(
            onDismissRequest = { viewModel.requiredJoiningLimitDialog() },
        )
    }

    // The reward dialog shows only for JoinRewardDialogShow, using that state's image and amount;
    // JoinRewardDialogHidden draws nothing.
    when (val dialogState = state.joinRewardDialogState) {
        is JoinRewardDialogShow -> {
            CommunityFieldComposables.showRalveNoDialog(
                imageUrl = dialogState.imageUrl,
                ralveNoAmount = dialogState.ralveNoAmount,
                onDismissRequest = { viewModel.joinRewardDialogShown() },
            )
        }

        JoinRewardDialogHidden -> Unit
    }

    // Shown while showWaitingJoinDialog is true and dismissed through waitingJoinDialogShown.
    if (state.showWaitingJoinDialog) {
        CurrencyIcon(
            thumbnailUrl = communityThumbnailUrl,
            communityName = communityName,
            onDismissRequest = { viewModel.waitingJoinDialogShown() },
        )
    }

    // Errors are processed one at a time. For errors [A, B], the effect keyed on A runs
    // handleError(A) then clearError(A). Once A is removed, B becomes first and its new key starts
    // a fresh effect.
    if (state.errors.isNotEmpty()) {
        val errorMessage = state.errors.first()
        LaunchedEffect(errorMessage) {
            handleError(errorMessage)
            // Clearing after handling ensures the error has been passed to the caller before it
            // leaves state.
            viewModel.clearError(errorMessage)
        }
    }
}

// Vertical lazy list whose defaults depend on the layout direction of the list.
@Composable
fun OptionSelector(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // Every argument passes straight through. With reverseLayout = true and no explicit
    // arrangement, the default becomes Arrangement.Bottom and items pack at the bottom.
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content,
    )
}

// Horizontal lazy list that is never laid out in reverse.
@Composable
fun SearchField(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues,
    horizontalArrangement: Arrangement.Horizontal,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
    content: LazyListScope.() -> Unit,
) {
    // contentPadding and horizontalArrangement have no defaults, so every caller must choose them.
    // Items always start from the leading edge.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = false,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = verticalAlignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        overscrollEffect = overscrollEffect,
        content = content,
    )
}

/**
 * Binds AddRewardViewModel state to SelectOrderBar. Selection, count changes and submit go back to
 * the view models through method references and the wrapped submit lambda.
 */
@Composable
fun SelectRewardScreen(
    modifier: Modifier = Modifier,
    viewModel: AddRewardViewModel,
    selectRewardViewModel: PunchProjectSelectRewardViewModel,
    onNavigationClick: () -> Unit,
) {
    SystemBarAppearance()

    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val rewardName = state.reward.title
    // Each current option is resolved to text and joined with ", ". Options resolving to "Red" and
    // "L" give "Red, L", and no options give an empty description.
    val description = state.currentOptions.map { it.resolveItemText() }.joinToString(", ")

    SelectOrderBar(
        modifier = modifier,
        rewardTitle = rewardName,
        description = description,
        selectableOptions = state.selectableOptions,
        selectedOptionItemMap = state.selectedOptionItemMap,
        count = state.count,
        isRepeat = state.isRepeat,
        isBelowMax = state.isBelowMax,
        isSelectable = state.reward.isSelectable,
        totalCount = state.reward.totalCount,
        maxCount = state.reward.maxCount,
        hasSelectedRewards = state.hasSelectedRewards,
        price = state.price,
        canSubmit = state.canSubmit,
        onNavigationClick = onNavigationClick,
        onOptionItemSelect = viewModel::onOptionItemSelect,
        onDecreaseClick = viewModel::onDecreaseClick,
        onIncreaseClick = viewModel::onIncreaseClick,
        onSubmitClick = dropUnlessResumed {
            // dropUnlessResumed turns the click into a no-op unless the lifecycle is at least
            // RESUMED, so taps during a navigation transition are dropped. state is read when the
            // tap runs, so the latest selection is added.
            selectRewardViewModel.onRewardAdded(state)
            // Navigation back happens only after the reward is handed over, so the added reward is
            // recorded before this screen leaves.
            onNavigationClick()
        },
    )
}

/**
 * Stateless reward-selection layout: top bar, scrollable option list and a submit button. All
 * values and callbacks come from the caller.
 */
@Composable
fun SelectOrderBar(
    modifier: Modifier = Modifier,
    rewardTitle: String,
    description: String,
    selectableOptions: List<PunchProjectRewardOption>,
    selectedOptionItemMap: Map<Long, PunchProjectRewardOptionItem>,
    count: Long,
    isRepeat: Boolean,
    isBelowMax: Boolean,
    isSelectable: Boolean,
    totalCount: Long,
    maxCount: Long,
    hasSelectedRewards: Boolean,
    price: RalveNoAmount,
    canSubmit: Boolean,
    onNavigationClick: () -> Unit,
    onOptionItemSelect: (PunchProjectRewardOption.Goods, PunchProjectRewardOptionItem) -> Unit,
    onDecreaseClick: () -> Unit,
    onIncreaseClick: () -> Unit,
    onSubmitClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
    ) {
        AppTopBar(
            title = { SelectRewardTitle() },
            onNavigationClick = onNavigationClick,
        )

        // weight(1f) gives the list the height left between the top bar and the button. This keeps
        // the button pinned and gives the vertical list a bounded height.
        OptionSelector(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            content = {
                selectRewardItems(
                    options = selectableOptions,
                    rewardTitle = rewardTitle,
                    description = description,
                    selectedOptionItemMap = selectedOptionItemMap,
                    onOptionItemSelect = onOptionItemSelect,
                    count = count,
                    isRepeat = isRepeat,
                    isBelowMax = isBelowMax,
                    isSelectable = isSelectable,
                    totalCount = totalCount,
                    maxCount = maxCount,
                    hasSelectedRewards = hasSelectedRewards,
                    onDecreaseClick = onDecreaseClick,
                    onIncreaseClick = onIncreaseClick,
                )
            },
        )

        // The button label embeds the formatted price, and the button is enabled only while
        // canSubmit is true.
        PrimaryBottomButton(
            text = stringResource(R.string.select_order_button, formatAmount(price)),
            enabled = canSubmit,
            onClick = onSubmitClick,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuestionAnswerDialog(
    modifier: Modifier = Modifier,
    answers: List<String>,
    checkedItem: Int?,
    onDismissRequest: () -> Unit,
    onClick: (Int) -> Unit,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its fully expanded state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    TitledBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismiss = onDismissRequest,
        title = stringResource(id = R.string.lanratro_question_select_answer),
        showButtons = true,
    ) {
        // The sheet state and the scope tied to this composition go to AnswerList together with
        // the click and dismiss callbacks. checkedItem may be null when no answer is chosen.
        AnswerList(
            answers, checkedItem, coroutineScope, sheetState, onClick, onDismissRequest,
        )
    }
}

@Composable
fun CouponUseDialog(
    couponTitle: String,
    onUseClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The dismiss button is labelled go_back and calls onDismissRequest; the confirm button is
    // labelled use and calls onUseClick.
    ContentScreens.ConfirmDialog(
        title = couponTitle,
        message = stringResource(id = R.string.punch_couponlist_coupon_use_title),
        buttonText = stringResource(id = R.string.go_back),
        confirmText = stringResource(id = R.string.punch_couponlist_use),
        onDismissRequest = onDismissRequest,
        onConfirmClick = onUseClick,
    )
}

// Registers an always-enabled back callback bound to the owner's lifecycle.
fun OnBackPressedDispatcher.observeOn(
    viewLifecycleOwner: ComponentActivity,
    onBack: OnBackPressedCallback.() -> Unit,
) {
    // Because it is added with the owner as a LifecycleOwner, the callback is active only while
    // that lifecycle is at least STARTED and is removed when it is destroyed. onBack runs with the
    // callback as receiver, so it can disable or remove itself.
    addCallback(
        viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBack()
            }
        },
    )
}

// Replaces an identical exclusive span over the same range before setting the new one.
fun setExclusiveSpan(
    spannable: SpannableStringBuilder,
    productName: Any,
    start: Int,
    artistInfo: Int,
) {
    // Looks up spans of the new object's class in [start, artistInfo]. For a new span over 2..5,
    // an existing same-class 2..5 exclusive span is removed, while a 2..6 span or an inclusive
    // 2..5 span stays.
    spannable.getSpans(start, artistInfo, productName.javaClass).forEach { span ->
        if (
            spannable.getSpanStart(span) == start &&
            spannable.getSpanEnd(span) == artistInfo &&
            spannable.getSpanFlags(span) == Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            spannable.removeSpan(span)
        }
    }
    // The new span is set after the removal loop, so it is never among the spans that loop
    // removes.
    spannable.setSpan(productName, start, artistInfo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Checks the measured constraints of a scrolling container along its scroll axis. Constraints
 * marks an unbounded side as Int.MAX_VALUE.
 */
fun checkScrollConstraints(
    maxWidth: Constraints,
    orientation: Orientation,
) {
    // Only the scroll axis is checked: a vertical container with infinite width or a horizontal
    // one with infinite height passes silently. Any orientation other than Vertical takes the
    // width branch.
    if (orientation == Orientation.Vertical) {
        if (maxWidth.maxHeight == Int.MAX_VALUE) {
            // The message names nested scroll containers, weighted LinearLayout parents and
            // unbounded wrapContentSize as the usual sources of the infinite height.
            warn(
                "Vertically scrollable component was measured with an infinity maximum height " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                    "like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a " +
                    "header before the list of items please add a header as a separate item() before " +
                    "the main items() inside the LazyColumn scope. There could be other reasons for " +
                    "this to happen: your ComposeView was added into a LinearLayout with some weight, " +
                    "you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                    "Please try to remove the source of infinite constraints in the hierarchy above " +
                    "the scrolling container."
            )
        }
    } else if (maxWidth.maxWidth == Int.MAX_VALUE) {
        warn(
            "Horizontally scrollable component was measured with an infinity maximum width " +
                "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                "like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header " +
                "before the list of items please add a header as a separate item() before the main " +
                "items() inside the LazyRow scope. There could be other reasons for this to happen: " +
                "your ComposeView was added into a LinearLayout with some weight, you applied " +
                "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to " +
                "remove the source of infinite constraints in the hierarchy above the scrolling container."
        )
    }
}

/**
 * Turns a marker into display text, used by SelectRewardScreen for its description. ResourceMarker
 * is resolved through resolveMarkerText, while CurrencyAmount yields only its currencyCode, not
 * the amount. The when has no else branch, so a new PunchMarker subtype needs a branch here before
 * this compiles.
 */
@Composable
fun PunchMarker.resolveItemText(): String {
    return when (this) {
        is ResourceMarker -> resolveMarkerText(resource)
        is CurrencyAmount -> currencyCode
    }
}
