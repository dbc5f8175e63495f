/*
 * Composables for a wallet log screen and a quiz screen, plus a few text-size and launcher
 * helpers. MainScreen collects the view model's uiState and passes its fields to the stateless
 * MainContent. Callbacks from that content go back to the view model or to the caller's navigation
 * lambdas, and the date picker is shown only while the state flag is set. MainContent ties one
 * PagerState to both the tab row and the HorizontalPager, so page indexes, tab indexes and
 * RalveNoLogTab ordinals must stay aligned. QuizExitScreen merges three view models' states and
 * drives them through LaunchedEffects keyed on state fields, so each effect re-runs when its key
 * changes.
 */
package com.bumptech.glide

import actionrow.ConfirmRow
import alertdialog.showAlertDialog
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.CombinedLoadStates
import androidx.paging.compose.LazyPagingItems
import balance.CurrencyBalance
import buttonstyle.ActionButtonStyle
import com.moloco.sdk.internal.publisher.a
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a0_2
import countdown.countdownFlow
import currencyamount.AppCurrencyAmounts
import syvebex.RalveNoItem
import syvebex.RalveNoLogItem
import syvebex.RalveNoLogPage
import app.syvebex.RalveNoLogViewModel
import syvebex.PagedList
import dateformat.formatDate
import dateformattype.DateFormat
import datepicker.showDatePickerDialog
import daterange.DateRangeItem
import designtheme.DesignTheme
import divider.LineDivider
import emptyrow.EmptyActionRow
import historytab.LogTab
import icon.Icon
import imagebutton.ImageButton
import java.util.ArrayList
import java.util.UUID
import kotlin.enums.EnumEntries
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toLocalDateTime
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.common.RalveNoAmount
import loading.LoadingIndicator
import app.model3.RalveNoLogTab
import org.koin.androidx.compose.koinViewModel
import placeholder.Placeholder
import quiz.AdViewModel
import quiz.ChargeDialogHidden
import quiz.ChargeDialogShown
import app.session4.QuizMelvoDexViewModel
import quizcontent.QuizContent
import app.combo.ui.QuizViewModel
import systembar.SystemBarsEffect
import systembarstyle.DarkSystemBars
import tabrow.LogTabItem
import tabrow.LogTabRow
import terminatedialog.showTerminateDialog
import theme.AppTheme
import timezone.LocalTimeZone
import titlestyle.TitleStyle

/**
 * Reads uiState on every recomposition and hands its fields to MainContent. The date picker's
 * dismiss and pick callbacks report back to the view model, and the pick callback passes the same
 * time zone that was used to build the dialog's dates.
 */
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    viewModel: RalveNoLogViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    navigateToSearchUser: () -> Unit,
    navigateToExchange: (RalveNoLogTab) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    SystemBarsEffect()
    val uiState by viewModel.uiState.collectAsState()
    // onExchange is remembered per navigateToExchange, so MainContent gets the same lambda
    // instance across recompositions until the navigation callback itself changes.
    MainContent(
        modifier = modifier,
        userAmounts = uiState.userAmounts,
        initialTab = uiState.initialTab,
        currentYearMonth = uiState.currentYearMonth,
        logsMap = uiState.logsMap,
        enabledExchange = uiState.enabledExchange,
        onNavigationClick = onNavigationClick,
        onRefresh = viewModel::onRefresh,
        navigateToMelmeTiaPackage = navigateToMelmeTiaPackage,
        onShowDatePicker = { viewModel.showDatePickerDialog() },
        navigateToSearchUser = navigateToSearchUser,
        onExchange = remember(navigateToExchange) { { navigateToExchange(it) } },
        handleError = handleError,
    )
    // The time zone is read only while the dialog is composed. maxDate is today's date in that
    // zone, so later dates cannot be chosen, and selectedDate turns the currentYearMonth Instant
    // into a local date in the same zone. The day picker is turned off.
    if (uiState.showDatePickerDialog) {
        val timeZone = LocalTimeZone.current
        showDatePickerDialog(
            title = stringResource(R.string.popup_calender_year_month_select),
            minDate = LocalDate(2021, 1, 1),
            maxDate = Clock.System.now().toLocalDateTime(timeZone).date,
            selectedDate = uiState.currentYearMonth.toLocalDateTime(timeZone).date,
            showDayPicker = false,
            onDismiss = { viewModel.datePickerDialogShown() },
            onDatePick = { viewModel.onDateSelected(it, timeZone) },
        )
    }
}

/**
 * Stateless layout: top bar, amounts, then a row with the tab control and the month chip, then the
 * pager and an action row. The pager's weight of 1f gives it whatever height the fixed rows leave.
 */
@Composable
fun MainContent(
    modifier: Modifier = Modifier,
    userAmounts: List<RalveNoAmount>,
    initialTab: RalveNoLogTab,
    currentYearMonth: Instant,
    logsMap: Map<out RalveNoLogTab, StateFlow<PagedList<RalveNoItem>?>>,
    enabledExchange: Boolean,
    onNavigationClick: () -> Unit,
    onRefresh: () -> Unit,
    navigateToMelmeTiaPackage: () -> Unit,
    onShowDatePicker: () -> Unit,
    navigateToSearchUser: () -> Unit,
    onExchange: (RalveNoLogTab) -> Unit,
    handleError: (Throwable) -> Unit,
) {
    Column(modifier = modifier.background(AppTheme.colors.background)) {
        topBar(
            title = { Text(text = stringResource(R.string.solroro_stat)) },
            onNavigationClick = onNavigationClick,
        )
        Spacer(modifier = Modifier.height(16.dp))
        AppCurrencyAmounts(Modifier.padding(horizontal = 16.dp), userAmounts, navigateToMelmeTiaPackage)
        Spacer(modifier = Modifier.height(8.dp))
        // Page indexes are the RalveNoLogTab ordinals, so the enum order decides the page
        // order. initialPage applies only when the state is first created.
        val pagerState = rememberPagerState(initialPage = initialTab.ordinal, pageCount = { RalveNoLogTab.entries.size })
        // Modifier.weight(1f) on the first child gives it the width left over after YearMonthItem
        // is measured.
        Row(verticalAlignment = Alignment.CenterVertically) {
            a(Modifier.weight(1f), RalveNoLogTab.entries, pagerState)
            YearMonthItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                yearMonth = currentYearMonth,
                onClick = onShowDatePicker,
            )
        }
        LineDivider()
        // Each page looks up its logs by the tab at the same index. A tab with no entry in logsMap
        // passes null to RalveNoLogPage.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
        ) { page ->
            RalveNoLogPage(
                logs = logsMap[RalveNoLogTab.entries[page]],
                onRefresh = onRefresh,
                handleError = handleError,
            )
        }
        // enabledExchange chooses between ConfirmRow, which has both the search-user and the
        // exchange action, and EmptyActionRow, which only has the search-user action.
        if (enabledExchange) {
            val offerText = stringResource(R.string.gift_friend)
            val offerDescription = stringResource(R.string.swap_jelly)
            // onCompletionClick reads pagerState.currentPage when it is clicked, not when it is
            // remembered, so the exchange gets the tab currently on screen. For example, on page 1
            // it passes RalveNoLogTab.entries[1]. The lambda is rebuilt only when onExchange or
            // pagerState changes.
            ConfirmRow(
                qualification = offerText,
                offer = offerDescription,
                stringColor = ActionButtonStyle(),
                onMenuClick = navigateToSearchUser,
                onCompletionClick = remember(onExchange, pagerState) {
                    { onExchange(RalveNoLogTab.entries[pagerState.currentPage]) }
                }
            )
        } else {
            EmptyActionRow(
                qualification = stringResource(R.string.gift_friend),
                stringColor = ActionButtonStyle(),
                onMenuClick = navigateToSearchUser
            )
        }
    }
}

/**
 * Shows an alert with one positive button, and that button calls onDismissRequest.
 */
@Composable
fun LiveCertificationPopup(
    onDismissRequest: () -> Unit,
) {
    showAlertDialog(
        title = stringResource(R.string.live_certification_popup_title),
        message = stringResource(R.string.live_certification_popup_text),
        positiveButtonClick = onDismissRequest,
    )
}

/**
 * Fills its parent and starts the icon and message 80dp below the top.
 */
@Composable
fun EmptyLogsPlaceholder(
    modifier: Modifier = Modifier,
) {
    Placeholder(
        modifier = modifier
            .fillMaxSize()
            .padding(top = 80.dp),
        iconResId = R.drawable.ic_none_solroro,
        message = stringResource(R.string.none_solroro_logs),
    )
}

/**
 * The LaunchedEffect is keyed on the loadState object, so every new CombinedLoadStates is reported
 * once through onLoadStateChange. Reading pagingItems[index] can trigger the next page load. An
 * index whose item is still null draws nothing.
 */
@Composable
fun PagedListContent(
    modifier: Modifier,
    pagingItems: LazyPagingItems<RalveNoItem>,
    onLoadStateChange: (CombinedLoadStates) -> Unit
) {
    LaunchedEffect(pagingItems.loadState) {
        onLoadStateChange(pagingItems.loadState)
    }
    LazyColumn(modifier = modifier) {
        items(count = pagingItems.itemCount) { index ->
            pagingItems[index]?.let { RalveNoLogItem(it) }
        }
    }
}

/**
 * Tab selection comes from pagerState.currentPage. A click animates the pager to that index in a
 * scope tied to this composition, so the order of tabs must match the pager's page order.
 */
@Composable
fun TabPagerContent(
    modifier: Modifier = Modifier,
    tabs: EnumEntries<LogTab> = LogTab.entries,
    pagerState: PagerState,
) {
    val coroutineScope = rememberCoroutineScope()
    LogTabRow(pagerState.currentPage, modifier) {
        tabs.forEachIndexed { index, tab ->
            LogTabItem(
                tab = tab,
                selected = pagerState.currentPage == index,
                onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
            )
        }
    }
}

/**
 * Collects quiz, exit-flow and ad states. The effects below forward changes between them, the
 * dialogs are chosen from the exit-flow and ad states, and errors from both are reported one at a
 * time.
 */
@Composable
fun QuizExitScreen(
    modifier: Modifier = Modifier,
    viewModel: QuizMelvoDexViewModel = koinViewModel(),
    quizViewModel: QuizViewModel,
    adViewModel: AdViewModel = koinViewModel(),
    onExit: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToResult: (String, Int) -> Unit,
    handleError: (Throwable) -> Unit,
    onTerminateApp: () -> Unit,
) {
    SystemBarsEffect(DarkSystemBars, false)
    val quizState by quizViewModel.uiState.collectAsState()
    val state by viewModel.uiState.collectAsState()
    val adState by adViewModel.readOnlyState.collectAsState()
    val coroutineScope = rememberCoroutineScope()

    // Runs on first composition and again each time state.event changes, giving the view model the
    // exit and result navigation callbacks.
    LaunchedEffect(state.event) {
        viewModel.onExitRequested(onExit, navigateToResult)
    }
    // The Unit key makes this run once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        quizViewModel.clearQuizResult()
    }
    // Also runs on first composition with the initial isCorrect value, and then again on every
    // change.
    LaunchedEffect(quizState.isCorrect) {
        viewModel.onAnswerChecked(quizState.isCorrect)
    }
    // Forwards each new quizResult, including the first one, together with quizViewModel, so the
    // exit-flow model can act on it.
    LaunchedEffect(quizState.quizResult) {
        viewModel.onQuizResult(quizState.quizResult, quizViewModel)
    }

    // In onExitConfirm, state is a delegated property, so the lambda reads the state current at
    // click time. exitQuiz runs in the composition's coroutine scope and is cancelled if the
    // screen leaves composition.
    QuizContent(
        modifier = modifier,
        remainingTime = quizState.remainingTime,
        totalCount = quizState.quiz.totalCount,
        timeLimit = quizState.quiz.timeLimit,
        elapsedTime = quizState.elapsedTime,
        question = quizState.question,
        selectedAnswerIndex = quizState.selectedAnswerIndex,
        answerState = quizState.answerState,
        showExitDialog = quizState.showExitDialog,
        onExitClick = quizViewModel::showExitDialog,
        onExitDialogShown = quizViewModel::onExitDialogShown,
        onExitConfirm = {
            coroutineScope.launch { viewModel.exitQuiz(quizViewModel, state, navigateToResult) }
        },
        onAnswerSelect = quizViewModel::onAnswerSelect,
    )

    // The continue dialog appears only for ChargeDialogShown and shows the quiz it carries. Its
    // dismiss and give-up actions go through the exit-flow view model, and its charge actions go
    // to the ad view model.
    when (val chargeDialog = state.chargeDialog) {
        ChargeDialogHidden -> Unit
        is ChargeDialogShown -> {
            QuizContinueDialog(
                chargeOption = adState.chargeOption,
                balance = adState.balance,
                quiz = chargeDialog.quiz,
                onDismiss = { viewModel.onChargeDialogDismissed(quizViewModel, adViewModel) },
                onOptionSelect = { adViewModel.onChargeOptionSelected(it) },
                onFreeContinue = adViewModel::onFreeContinue,
                onRalveNoContinue = adViewModel::onRalveNoContinue,
                onNotEnoughCurrencyDialogShown = adViewModel::notEnoughCurrencyDialogShown,
                navigateToMelmeTia = navigateToMelmeTia,
                onGiveUp = { viewModel.onGiveUp(navigateToResult) },
            )
        }
    }

    // Drawn after the content and dialogs, so the indicator sits above them while ads load.
    if (adState.isLoading) {
        LoadingIndicator()
    }
    // Only the first error is reported. The effect is keyed on that error object, so it is not
    // reported again on recomposition and runs again only when a different error becomes first.
    if (state.errors.isNotEmpty()) {
        val error = state.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
    // Ad errors follow the same one-at-a-time rule, but are cleared through adViewModel instead.
    if (adState.errors.isNotEmpty()) {
        val error = adState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            adViewModel.onErrorHandled(error)
        }
    }

    // The terminate dialog calls onTerminateApp when it is confirmed.
    if (state.showTerminateAppDialog) {
        showTerminateDialog(onConfirm = onTerminateApp)
    }
}

/**
 * titleStyle picks both the text color and the icon tint, Light mapping to the primary colors and
 * Dark to the on-dark colors. The arrow button appears only when onClick is non-null.
 */
@Composable
fun SectionTitle(
    modifier: Modifier = Modifier,
    title: String,
    titleStyle: TitleStyle = TitleStyle.Light,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textStyle = DesignTheme.typography.headline
        val textColor = when (titleStyle) {
            TitleStyle.Light -> DesignTheme.colors.textPrimary
            TitleStyle.Dark -> DesignTheme.colors.textOnDark
        }
        Text(
            text = title,
            color = textColor,
            style = textStyle,
        )
        if (onClick != null) {
            val tint = when (titleStyle) {
                TitleStyle.Light -> DesignTheme.colors.iconPrimary
                TitleStyle.Dark -> DesignTheme.colors.iconOnDark
            }
            // The ColorProducer is rebuilt only when the tint color changes, so the button gets a
            // stable instance across recompositions.
            ImageButton(
                iconResId = R.drawable.ic_arrow_right_medium_normal,
                tint = remember(tint) { ColorProducer { tint } },
                onClick = onClick,
            )
        }
    }
}

/**
 * The modifier order matters: clip comes before clickable, so the ripple stays inside the rounded
 * shape, and padding comes after clickable, so the touch area includes the 8dp padding.
 */
@Composable
fun YearMonthItem(
    modifier: Modifier,
    yearMonth: Instant,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = formatDate(yearMonth, DateFormat.YearMonth),
            style = AppTheme.typography.body,
        )
        Spacer(modifier = Modifier.width(3.dp))
        // The right-pointing arrow is rotated 90 degrees, so it points down.
        Icon(
            modifier = Modifier.rotate(90f),
            resId = R.drawable.ic_arrow_right_small_normal,
        )
    }
}

/**
 * A countdown flow is started from initialSecondsLeft.a in the composition's scope and rebuilt
 * when initialSecondsLeft changes. The Unit-keyed effect waits for the first 0 and then calls the
 * latest onCountdownFinished, so it fires at most once while this effect stays in composition.
 */
@Composable
fun BoxScope.SkipCountdownButton(
    initialSecondsLeft: a0_2<UInt>,
    enabled: Boolean,
    onCountdownFinished: () -> Unit,
    onClick: () -> Unit,
    onStateChange: (Boolean) -> Unit,
    content: @Composable BoxScope.(Boolean, Boolean, () -> Unit, (Boolean) -> Unit, Boolean, UInt, UInt) -> Unit,
    visible: Boolean,
) {
    val coroutineScope = rememberCoroutineScope()
    val secondsLeftFlow = remember(initialSecondsLeft) { countdownFlow(initialSecondsLeft.a, coroutineScope) }
    val secondsLeft by secondsLeftFlow.collectAsState()
    val currentOnCountdownFinished by rememberUpdatedState(onCountdownFinished)
    LaunchedEffect(Unit) {
        snapshotFlow { secondsLeft }.first { it == 0u }
        currentOnCountdownFinished()
    }
    // The arguments follow the content lambda's parameter order: enabled, a constant true,
    // onClick, onStateChange, visible, the starting seconds, then the seconds left.
    content(enabled, true, onClick, onStateChange, visible, initialSecondsLeft.a, secondsLeft)
}

// Each present amount becomes an item tagged with its position (0, 1, 2); unparsable amounts count as 0.
fun CurrencyBalance.toDateRangeItems(): ArrayList<DateRangeItem> = arrayOf(
    primary?.let { DateRangeItem(it.amount.toLongOrNull() ?: 0L, 0) },
    secondary?.let { DateRangeItem(it.amount.toLongOrNull() ?: 0L, 1) },
    tertiary?.let { DateRangeItem(it.amount.toLongOrNull() ?: 0L, 2) },
).filterNotNullTo(ArrayList())

/**
 * Divides by fontScale so the sp value draws at the same pixel size whatever the user's font
 * scale. For example, 14 at fontScale 1.3 gives about 10.77.sp, which scales back to 14.
 */
@Composable
fun Int.dpToTextUnit(): TextUnit {
    val density = LocalDensity.current
    return with(density) { (this@dpToTextUnit / fontScale).sp }
}

/**
 * Only Sp values are divided by fontScale, so 16.sp at fontScale 2 becomes 8.sp. Em and
 * Unspecified values come back unchanged.
 */
@Composable
fun TextUnit.normalizeTextSize(): TextUnit {
    val density = LocalDensity.current
    return with(density) {
        if (this@normalizeTextSize.type == TextUnitType.Sp) {
            (this@normalizeTextSize.value / fontScale).sp
        } else this@normalizeTextSize
    }
}

/**
 * The key is saved across recreation, so a restored screen registers under the same key.
 * Registration happens in a DisposableEffect keyed on registry, key and contract, and is undone on
 * dispose or when a key changes. onResult is read through updated state, so the newest callback
 * receives results without registering again. Throws when no registry owner is provided.
 */
@Composable
fun <I, O> rememberActivityLauncher(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit
): ManagedActivityResultLauncher<I, O> {
    rememberUpdatedState(contract)
    val currentOnResult = rememberUpdatedState(onResult)
    val key = rememberSaveable { UUID.randomUUID().toString() }
    val activityResultRegistryOwner = LocalActivityResultRegistryOwner.current
        ?: throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")

    val registry = activityResultRegistryOwner.activityResultRegistry
    // The holder and the managed launcher are remembered once, so the returned launcher keeps its
    // identity while the registration inside it is replaced.
    val realLauncher = remember { ActivityResultLauncherHolder<I>() }
    val activityResultLauncher = remember {
        ManagedActivityResultLauncher<I, O>(realLauncher)
    }
    DisposableEffect(registry, key, contract) {
        realLauncher.launcher = registry.register(key, contract) { currentOnResult.value(it) }
        onDispose { realLauncher.unregister() }
    }

    return activityResultLauncher
}
