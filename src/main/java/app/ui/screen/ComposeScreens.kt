/*
 * Provides Compose screens and helpers for the battle seven challenge, badge details and
 * settings-style rows, with the top-level functions gathered under the JVM class name
 * ComposeScreens. showBattleSevenRoute collects AdViewModel's state and branches on its
 * battleSevenState: the challenge list with its entry button, a round's timer and choices, the
 * stop-or-go countdown after a win, and the not-enough-currency dialog. Side effects react to
 * errors, wins, new entries and an empty state. showBadgeScreen hosts showBadgeDetails in a modal
 * bottom sheet, reports the selection once, and on view model events hides the sheet before
 * dismissing it. The row, section and bullet composables take colours and typography from
 * composition locals, and longHashCode and computeRoundedBounds are plain numeric helpers.
 */
@file:JvmName("ComposeScreens")

package app.ui.screen

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.badge.BadgeViewModel
import app.badge.EquipConfirmDialog
import app.badge.EquipConfirmState
import app.model.BadgeTypeInfo
import app.model3.BadgeState
import app.model3.ProfileBadgeItem
import app.model3.ProjectInfo
import app.model3.WithEffect
import app.ui.component.BulletText
import app.ui.games.formatBadgeExpiry
import button.BottomButton
import images.ShapedImage
import loading.LoadingOverlay
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.ad.banner.AdViewModel
import app.ad.banner.Bar
import app.ad.banner.EmptyAdRepository
import app.ad.banner.RewardedState
import app.ad.banner.RoundResultState
import app.ad.banner.StopOrGoState
import app.protocol.PrizeActionButtons
import app.compose.start.prizeText
import app.model.RalveNo
import app.ui.games.BattleResultBanner
import app.ui.games.ChoiceRow
import app.quatelin.model.Draw
import app.quatelin.model.Lose
import app.quatelin.model.Win
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import popup.ShowCurrency
import androidx.datastore.preferences.protobuf.GameCurrencyDialogs
import app.quatelin.model.RalveNo as RalveNoEntry
import androidx.lifecycle.viewModelScope
import app.ad.banner.AdTypeCollector
import app.quatelin.model.DefaultEntryType
import kotlinx.coroutines.launch
import android.graphics.RectF
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import app.divider.HorizontalDivider as SectionDivider
import app.divider.ThinDivider as ItemDivider
import app.ui7.Checkbox as SolroroCheckbox
import loading.LoadingIndicator
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.ad.banner.AdRepository as BattleSevenStage
import app.battleseven.BattleSevenPrizeRow
import app.battleseven.BattleSevenTopBarTitle
import app.game.BannedUserItem
import app.game.EntryButton
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.quatelin.model.EntryType as QuateLinEntryType
import app.quatelin.model.QuateLinBattleSevenPrize
import app.vote.currencyAmountText
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import theme.LocalAppColors as LocalColors
import theme.LocalAppTypography as LocalTypography
import theme.Palette as SolroroPalette

@Composable
fun showChallengeTitle(
    modifier: Modifier = Modifier,
    entryType: QuateLinEntryType,
    onClick: (QuateLinEntryType) -> Unit,
) {
    // wrapContentWidth lets the column be only as wide as the button, centred within whatever
    // width the parent offers.
    Column(
        modifier = modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A paid or free entry gets the challenge's button; any other type has no entry left today.
        val textRes = when (entryType) {
            is RalveNoEntry, is DefaultEntryType -> R.string.dicerush_goods_challenge
            else -> R.string.quatelin_end_day
        }
        // onClick hands back the same entryType the label was chosen from, so the label and the
        // reported type always agree.
        EntryButton(
            text = stringResource(textRes),
            entryType = entryType,
            onClick = { onClick(entryType) },
        )
    }
}

@Composable
fun showChallengeList(
    modifier: Modifier,
    stage: BattleSevenStage,
    remainingMillis: Long,
    prizes: List<QuateLinBattleSevenPrize>,
    entryType: QuateLinEntryType,
    onBackClick: () -> Unit,
    onEntryClick: (QuateLinEntryType) -> Unit,
) {
    // The top bar and the column share the Box's top-start corner; the column's first child pads
    // itself by the status bar inset.
    Box(modifier = modifier) {
        SolroroTopAppBar(
            navigationIcon = null,
            title = { BattleSevenTopBarTitle(stage, onBackClick) },
        )
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The first prize decides the reward shown on top; fall back to zero jelly.
            val topReward = prizes.firstOrNull()?.reward as? RalveNo
            showBattleSevenMain(
                remainingMillis = remainingMillis,
                reward = topReward ?: RalveNo(RalveNoAmount(CurrencyType.PodoJelly)),
            )
            // weight(1f) gives the entries all the height left over after the main block and the
            // entry button.
            showChallengeEntries(modifier = Modifier.weight(1f), list = prizes)
            // The entry type from the button is forwarded as is; the route's handler ignores it
            // and reads the type from its own state.
            showChallengeTitle(
                entryType = entryType,
                onClick = { onEntryClick(it) },
            )
        }
    }
}

/** A challenge's entries (its compiled restart lambda is app.ad.banner.ListActionLambda, kind 0). */
@Composable
fun showChallengeEntries(
    modifier: Modifier,
    list: List<QuateLinBattleSevenPrize>,
) {
    // Height is capped at 263 dp and the entries are centred in that box, in the given order with
    // 22 dp between rows; an empty list leaves an empty box.
    Box(
        modifier = modifier.heightIn(max = 263.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(22.dp)) {
            for (prize in list) {
                showChallengeEntry(prize = prize)
            }
        }
    }
}

@Composable
fun showChallengeEntry(
    modifier: Modifier = Modifier,
    prize: QuateLinBattleSevenPrize,
) {
    val style = LocalTypography.current.title3
    // The round won (1..7) decides the colour: the seventh is gold, the fifth and sixth use the
    // primary color, and anything else is gray.
    val color = when (prize.round) {
        7L -> SolroroPalette.Gold
        6L, 5L -> LocalColors.current.primary
        else -> SolroroPalette.Gray500
    }
    // The coloured style becomes the ambient text style, so Text inside BattleSevenPrizeRow that
    // keeps the default style picks up the colour; for example, a prize with round 5 draws in the
    // primary colour and one with round 4 in Gray500.
    ProvideTextStyle(style.copy(color = color)) {
        BattleSevenPrizeRow(prize)
    }
}

/** Battle seven's main block: its art, the reward to play for and the time left (compiled restart lambda: app.punch.ComposableDispatcher kind 1). */
@Composable
fun showBattleSevenMain(
    modifier: Modifier = Modifier,
    remainingMillis: Long,
    reward: RalveNo,
) {
    // The status bar inset padding keeps the art below the status bar, because the top app bar
    // above shares the same corner of the Box.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_space7even),
            contentDescription = null,
            modifier = Modifier.size(235.dp, 150.dp),
        )
        // The headline inserts the reward's currency and amount, formatted by currencyAmountText,
        // into battleseven_main_text.
        Text(
            text = stringResource(R.string.battleseven_main_text, currencyAmountText(reward.amount.ralveNo, reward.amount.amount)),
            color = LocalColors.current.primary,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.title2,
        )
        // BannedUserItem receives the time left in milliseconds and sits 24 dp below the headline.
        BannedUserItem(
            modifier = Modifier.padding(top = 24.dp),
            remainingMillis = remainingMillis,
        )
    }
}

/**
 * Battle seven (QuateLinBattleSevenNavRoute): the day's entries left and each round's prize, START (an entry, paid with its cost or, free without the ad pass, for a watched ad), a
 * round's choice against the time left (Bar), its result, and after a win app.protocol's PrizeActionButtons: "GO!" (the next round, its prize) or
 * "STOP" (banks the prize won; at the countdown's end by itself).
 */
@Composable
fun showBattleSevenRoute(modifier: Modifier = Modifier, viewModel: AdViewModel, onCloseClick: () -> Unit, navigateToMelmeTia: () -> Unit, navigateToCoinExchange: () -> Unit, handleError: (Throwable) -> Unit) {
    // collectAsState keeps collecting for as long as this function is in composition, without
    // regard to lifecycle; the state snapshot is what every branch below reads.
    val state by viewModel.uiStateFlow.collectAsState()
    // Each error once, then dropped (ClearErrorCoroutine).
    state.errors.firstOrNull()?.let { LaunchedEffect(it) { handleError(it); viewModel.stateFlow.update { s -> s.copy(errors = s.errors - it) } } }
    // round holds the server result only while the state is a RoundResultState, and stopOrGo is
    // non-null only in a StopOrGoState; the win effect is keyed on round, so onWin is called once
    // for each new result of type Win and never for Lose or Draw.
    val round = (state.battleSevenState as? RoundResultState)?.result
    val stopOrGo = state.battleSevenState as? StopOrGoState
    // A win starts the stop-or-go countdown (Bar shows its time left; at its end it stops by itself).
    LaunchedEffect(round) { (round?.type as? Win)?.let { viewModel.onWin(it.currentPrize, it.nextPrize) } }
    // A new entry's or the next round's choice starts its timer.
    LaunchedEffect(state.entryId) { if (state.entryId.isNotEmpty()) viewModel.reload() }
    // Keyed on the whole state, this effect fires again every time the state becomes
    // EmptyAdRepository and calls reload; the entry effect above also runs on first composition
    // but reloads only for a non-empty entry id.
    LaunchedEffect(state.battleSevenState) { if (state.battleSevenState == EmptyAdRepository) viewModel.reload() }
    // The positional arguments are the modifier, the vertical arrangement and the horizontal
    // alignment, in that order.
    Column(modifier.fillMaxSize().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
        // rewarded is non-null only when the state is a RewardedState.
        val rewarded = state.battleSevenState as? RewardedState
        // The challenge (showChallengeList): the top bar with the close, the main block (its time left is the round's choice's),
        // each round's prize, and the entry button, which enters only between entries.
        val betweenEntries = state.entryId.isEmpty() || rewarded != null || round?.type is Lose
        // betweenEntries is true with no entry id, after a reward or after a lost round; for
        // example, an entry id with a Win result keeps it false, so the entry button does nothing.
        // The list shows DefaultEntryType(false) when entryType is null.
        showChallengeList(Modifier.weight(1f), state.battleSevenState, state.remainingSelectionTime.inWholeMilliseconds, state.prizes,
            state.entryType ?: DefaultEntryType(false), onCloseClick) {
            // Besides betweenEntries, the state must be initialised and not already starting, so
            // repeated taps during a start do nothing.
            if (betweenEntries && state.isInit && !state.isStarting) {
                // Only DefaultEntryType(false) goes through AdTypeCollector, launched in
                // viewModelScope so it is not tied to this composition; every other type,
                // including a null entryType, calls showAd, with a currency only when the type is
                // a RalveNoEntry.
                if (state.entryType == DefaultEntryType(false)) viewModel.viewModelScope.launch { AdTypeCollector(viewModel)() } else viewModel.showAd(currency = (state.entryType as? RalveNoEntry)?.let { RalveNo(it.ralveNoAmount) })
            }
        }
        // retryCount fills the games_left_today string.
        Text(stringResource(R.string.games_left_today, state.retryCount))
        // Shown only in a RewardedState, with the prize's round and reward formatted by prizeText.
        rewarded?.let { Text(stringResource(R.string.battle_seven_rewarded, prizeText(it.prize.round, it.prize.reward))) }
        // A round: the house's and the player's choices cycling over vs until the choice, then the server's result
        // (GameScreensKt.BattleResultBanner), and the choice buttons (ChoiceRow), locked once chosen.
        if (stopOrGo == null && state.entryId.isNotEmpty() && rewarded == null) {
            // The timer bar shows only before a result arrives; its fraction is the remaining over
            // the total selection time, clamped to 0..1, so 3 s left of 10 s gives 0.3 and an
            // overrun below zero gives 0.
            if (round == null) Bar(Modifier, (state.remainingSelectionTime / state.totalSelectionTime).toFloat().coerceIn(0f, 1f))
            BattleResultBanner(round = round)
            // Choices are selectable while no selection request is in flight; a pick goes to show
            // with false as its second argument.
            ChoiceRow(selection = round?.playerSelection, selected = !state.isSelectionRequesting, onSelect = { viewModel.show(it, false) })
        }
        // A draw offers a retry button, labelled like the entry button, that calls reload.
        if (round?.type == Draw) Button(viewModel::reload) { Text(stringResource(R.string.dicerush_goods_challenge)) }
        // After a win, the stop-or-go block replaces the round block: STOP calls dismiss, GO calls
        // go, and the countdown bar's fraction is computed like the selection bar's.
        stopOrGo?.let {
            Text(stringResource(R.string.battle_seven_win))
            Bar(Modifier, (state.remainingStopOrGoTime / state.totalStopOrGoTime).toFloat().coerceIn(0f, 1f))
            PrizeActionButtons(Modifier, it.currentPrize, it.nextPrize, onStopClick = viewModel::dismiss, onGoClick = viewModel::go)
        }
    }
    // The not-enough dialog of the entry's currency (NoPodoJelly/NoPodoCoin/NoPearlBadgeDialog, R8 merged into GameCurrencyDialogs as
    // LuckySpinRoute calls them): PodoJelly and Solroro lead to the farm, the game coin to the coin exchange.
    (state.notEnoughRalveNoDialogState as? ShowCurrency)?.let {
        // Branches on the currency of the missing amount; every dialog closes through reset.
        when (it.ralveNo.amount.ralveNo) {
            CurrencyType.PodoJelly -> GameCurrencyDialogs.NotEnoughPodoJellyDialog(viewModel::reset, navigateToMelmeTia)
            CurrencyType.Solroro -> GameCurrencyDialogs.NotEnoughSolroroDialog(viewModel::reset, navigateToMelmeTia)
            CurrencyType.QuateLinCoin -> GameCurrencyDialogs.NotEnoughQuateLinCoinDialog(viewModel::reset, navigateToCoinExchange)
        }
    }
}

@Composable
fun showExpandableSection(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    title: String,
    showProApp: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = modifier) {
        // The 12 dp spacers above the title and below the content frame the section whether it is
        // expanded or not.
        Spacer(Modifier.height(12.dp))
        Box(Modifier.padding(horizontal = 20.dp, vertical = 12.dp)) {
            Text(
                text = title,
                color = LocalColors.current.textPrimary,
                style = LocalTypography.current.subtitle1,
            )
        }
        // A collapsed section composes no content at all, so state remembered inside content is
        // lost when it collapses.
        if (expanded) {
            content()
        }
        Spacer(Modifier.height(12.dp))
        // showProApp controls only the closing divider. The title always shows; the content shows when expanded.
        if (showProApp) {
            SectionDivider()
        }
    }
}

@Composable
fun showClickableRow(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // While enabled is true, the row ignores taps and shows the loading indicator (its
    // callers, the trip's order sheet among them, pass their selection there).
    Column(
        modifier = modifier
            .height(50.dp)
            .clickable(enabled = !enabled, onClick = onClick)
            .padding(horizontal = 16.dp),
    ) {
        // The row takes the 50 dp height minus the divider's, and the weighted spacer pushes the
        // loading indicator to the end.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = text, style = LocalTypography.current.body1)
            Spacer(Modifier.weight(1f))
            if (enabled) {
                LoadingIndicator(modifier = Modifier.padding(end = 8.dp))
            }
        }
        ItemDivider()
    }
}

@Composable
fun showCheckboxRow(
    modifier: Modifier = Modifier,
    checked: Boolean,
    text: String,
    onCheckedChange: (Boolean) -> Unit,
) {
    // The whole row toggles by sending the negation of checked, while the checkbox sends its own
    // new value; the caller holds the state, so nothing changes until it passes a new checked.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = { onCheckedChange(!checked) })
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        SolroroCheckbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text = text, style = LocalTypography.current.body1)
    }
}

/**
 * Folds the high 32 bits into the low 32 with xor and keeps the low half, as Long.hashCode does;
 * for example, 0x1_0000_0001 gives 1 xor 1 = 0, and -1L also gives 0.
 */
fun longHashCode(value: Long): Int {
    return (value xor (value ushr 32)).toInt()
}

/** Bounding box of x/y pairs, with every coordinate rounded to one decimal place. */
fun computeRoundedBounds(points: FloatArray): RectF {
    // The bounds start inverted, with left and top at +infinity and right and bottom at -infinity,
    // so the first point sets all four edges.
    val bounds = RectF(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
    )
    // Values are read as x/y pairs at i-1 and i, stepping by 2; an odd trailing value is ignored.
    var i = 1
    while (i < points.size) {
        // Rounds to one decimal through Math.round's Int result: 1.26 becomes 12.6, rounds to 13
        // and ends as 1.3; a NaN coordinate becomes 0, and a tenfold value outside the Int range
        // is clamped.
        val x = Math.round(points[i - 1] * 10.0f) / 10.0f
        val y = Math.round(points[i] * 10.0f) / 10.0f
        bounds.left = if (x < bounds.left) x else bounds.left
        bounds.top = if (y < bounds.top) y else bounds.top
        bounds.right = if (x > bounds.right) x else bounds.right
        bounds.bottom = if (y > bounds.bottom) y else bounds.bottom
        i += 2
    }
    // With at least one point the edges are already ordered; with an empty array, sort swaps the
    // infinities, giving left and top at -infinity and right and bottom at +infinity.
    bounds.sort()
    return bounds
}

@Composable
fun showBulletText(
    modifier: Modifier = Modifier,
    lineHeight: Dp,
    text: String,
) {
    // BulletText gets caption1 in the textPrimary colour as its ambient text style; lineHeight is
    // passed through unchanged.
    CompositionLocalProvider(
        LocalTextStyle provides LocalTypography.current.caption1.copy(color = LocalColors.current.textPrimary),
    ) {
        BulletText(text = text, lineHeight = lineHeight)
    }
}

@Composable
fun showBadgeDetails(
    badge: ProfileBadgeItem,
    expirable: Boolean,
    onActiveChange: () -> Unit,
    onConfirm: () -> Unit,
    onBadgeInfoClick: (String, BadgeState) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(103.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The height is fixed at 45 dp; a Badge2x1 badge is twice as wide (90 dp) and any
            // other type is square, inside the 103 dp box.
            ShapedImage(
                modifier = Modifier.height(45.dp).aspectRatio(if (badge.type == BadgeTypeInfo.Badge2x1) 2f else 1f),
                model = badge.imageUrl,
                shape = RectangleShape,
            )
        }
        // The name row is tappable only when the badge has a description, the same condition that
        // shows the info icon, and a tap reports the name and state.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clickable(
                    enabled = badge.hasDescription,
                    onClick = { onBadgeInfoClick(badge.name, badge.state) },
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight with fill = false lets the name shrink to make room for the icon without
            // stretching to fill the row.
            Text(
                text = badge.name,
                modifier = Modifier.weight(1f, fill = false),
                textAlign = TextAlign.Center,
                style = LocalTypography.current.title,
            )
            if (badge.hasDescription) {
                Spacer(Modifier.width(4.dp))
                Image(painterResource(R.drawable.ic_inform_large_normal), null)
            }
        }
        Spacer(Modifier.height(16.dp))

        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .background(LocalColors.current.surfaceVariant, RoundedCornerShape(8.dp))
                .padding(20.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.mybadge_badge_effect),
                    color = LocalColors.current.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body,
                )
                Spacer(Modifier.width(3.dp))
                // A WithEffect state shows its description, or the no-effect text when that
                // description is empty; any other state always shows the no-effect text.
                val effectText = when (val effect = badge.state) {
                    is WithEffect -> effect.effectDescription.ifEmpty { stringResource(R.string.mybadge_badge_noeffect) }
                    else -> stringResource(R.string.mybadge_badge_noeffect)
                }
                Text(
                    text = effectText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body,
                )
            }
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.mybadge_badge_expiration),
                    color = LocalColors.current.textTertiary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body,
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    text = (badge.expirable as ProjectInfo).formatBadgeExpiry(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = LocalTypography.current.body,
                )
            }
        }

        Column(modifier = Modifier.padding(16.dp)) {
            val density = LocalDensity.current
            val textMeasurer = rememberTextMeasurer()
            val bulletStyle = LocalTypography.current.caption2
            // Height of one line of the bullet text, used to align the bullet marks.
            val bulletLineHeight = remember {
                derivedStateOf {
                    with(density) { textMeasurer.measure("", bulletStyle).size.height.toDp() }
                }
            }
            // A badge that is not expirable gets the four wear texts and an expirable one the
            // three clear texts; the bottom button follows the same flag.
            val texts = if (!expirable) {
                listOf(
                    R.string.mybadge_badge_sheet_wear_text1,
                    R.string.mybadge_badge_sheet_wear_text2,
                    R.string.mybadge_badge_sheet_wear_text3,
                    R.string.mybadge_badge_sheet_wear_text4,
                )
            } else {
                listOf(
                    R.string.mybadge_badge_sheet_clear_text1,
                    R.string.mybadge_badge_sheet_clear_text2,
                    R.string.mybadge_badge_sheet_clear_text3,
                )
            }
            for (textRes in texts) {
                showBulletText(
                    lineHeight = bulletLineHeight.value,
                    text = stringResource(textRes),
                )
            }
        }

        // expirable picks both the label and the action: clear calls onConfirm, and wear calls
        // onActiveChange.
        BottomButton(
            modifier = Modifier.windowInsetsPadding(WindowInsets.navigationBars),
            text = stringResource(
                if (expirable) R.string.mybadge_badge_sheet_clear else R.string.mybadge_badge_sheet_wear,
            ),
            onClick = if (expirable) onConfirm else onActiveChange,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBadgeScreen(
    modifier: Modifier = Modifier,
    viewModel: BadgeViewModel = koinViewModel(),
    badge: ProfileBadgeItem?,
    selectedBadge: ProfileBadgeItem,
    onBadgeInfoClick: (String, BadgeState) -> Unit,
    onActiveChange: () -> Unit,
    handleError: (cause: Throwable) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to its full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    ModalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismissRequest,
        dragHandle = null,
    ) {
        // The vertical scroll keeps all the details reachable when they are taller than the sheet.
        Column(Modifier.verticalScroll(rememberScrollState())) {
        // expirable is true when the selected badge equals the current badge, so the sheet offers
        // clearing it; any other selection offers wearing. Both taps go to the view model, and
        // this screen's own onActiveChange is called only after events are handled.
        showBadgeDetails(
            badge = selectedBadge,
            expirable = selectedBadge == badge,
            onActiveChange = { viewModel.onWearClick(selectedBadge) },
            onConfirm = { viewModel.onClearClick(selectedBadge) },
            onBadgeInfoClick = onBadgeInfoClick,
        )
        }
    }

    // Keyed on Unit, this reports the selection once, when the sheet enters composition, and not
    // on later changes to selectedBadge.
    LaunchedEffect(Unit) {
        viewModel.onBadgeSelected(selectedBadge)
    }

    if (uiState.events.isNotEmpty()) {
        val context = LocalContext.current
        // For each new event list, the events go to the view model with the context,
        // onActiveChange is notified, and the sheet is hidden; onDismissRequest runs once the hide
        // finishes or is cancelled, so the sheet animates out before it is removed.
        LaunchedEffect(uiState.events) {
            viewModel.onEventsHandled(context, uiState.events)
            onActiveChange()
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissRequest() }
        }
    }

    // Confirming equips selectedBadge, while the dialog shows the badge carried by the dialog
    // state; dismissing reports equipConfirmDialogShown.
    when (val equipConfirm = uiState.equipConfirm) {
        EquipConfirmState.Hidden -> Unit

        is EquipConfirmState.Shown -> EquipConfirmDialog(
            badge = equipConfirm.badge,
            onDismissRequest = viewModel::equipConfirmDialogShown,
            onConfirm = { viewModel.equipBadge(selectedBadge) },
        )
    }

    // Adding or removing puts a loading overlay above the sheet content.
    if (uiState.isAdding || uiState.isRemoving) {
        LoadingOverlay()
    }

    // Uses the same one-at-a-time error handling as the battle route: the effect restarts only
    // when the first error changes.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}
