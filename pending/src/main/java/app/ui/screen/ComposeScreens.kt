/*
 * Builds the battle seven screen, a layered ad-reward header and a banner carousel in Compose.
 * showBattleSevenRoute collects the view model's state and passes each field and view model method
 * down to BattleSevenScreenContent. It then layers a full-screen loader, the not-enough-currency
 * dialogs and error handling on top. BattleSevenScreenContent owns every animation value, drives
 * them from the stage through animateBattleSevenStage and hands the same instances to
 * BattleSevenScreenBody, so the animation and the drawing share one state. showBattleSevenContent
 * stacks three reward layers in one custom layout, and showBannerCarousel wraps a pager with an
 * indicator and a top divider.
 */
package app.ui.screen

import android.graphics.RectF
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.NoPearlBadgeDialog
import androidx.datastore.preferences.protobuf.NoPodoCoinDialog
import androidx.datastore.preferences.protobuf.NoPodoJellyDialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ad.reward.AdRewardSteps
import app.ad.reward.AdRewardTopTitle
import app.ad.reward.BonusUserList
import app.badge.BadgeViewModel
import app.badge.EquipConfirmDialog
import app.badge.EquipConfirmState
import app.battleseven.BattleSevenPrizeRow
import app.battleseven.BattleSevenScreenBody
import app.battleseven.BattleSevenStage
import app.battleseven.BattleSevenTopBarTitle
import app.battleseven.BattleSevenViewModel
import app.battleseven.NotEnoughCurrency
import app.battleseven.animateBattleSevenStage
import app.datetime.DateTime
import app.format.DateFormatType
import app.format.currencyAmountText
import app.format.expirationText
import app.format.formatDateTime
import app.game.BannedUserItem
import app.game.EntryButton
import app.model.RalveNo
import app.model.RalveNoType
import app.model.CurrencyReward
import app.model.Reward
import app.model3.BadgeEffect
import app.model3.NoEffect
import app.model3.ProfileBadgeItem
import app.model3.WithEffect
import app.pager.BannerPage
import app.pager.Page2
import app.pager.PagerIndicator
import app.pager.PagerLayoutState
import app.pager.SolroroPager
import app.theme.SolroroDimens
import app.theme.SolroroPalette
import app.theme.SolroroTheme
import app.theme.design.DesignTheme
import app.ui.component.BottomButton
import app.ui.component.BottomSheetView
import app.ui.component.BulletText
import app.ui.component.FullScreenLoading
import app.ui.component.LoadingIndicator
import app.ui.component.LoadingOverlay
import app.ui.component.SolroroCheckbox
import app.ui.component.SystemBarsEffect
import app.ui.component.SystemBarsStyle
import app.ui.divider.ItemDivider
import app.ui.divider.SectionDivider
import app.ui.icon.IconImage
import com.bumptech.glide.BadgeImage
import com.bumptech.glide.SolroroTopAppBar
import com.bumptech.glide.nonScaledSp
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import kr.landebex.solroro.core.model.quatelin.EntryTypeCoin
import kr.landebex.solroro.core.model.quatelin.EntryTypeNone
import kr.landebex.solroro.core.model.quatelin.EntryTypeOther
import kr.landebex.solroro.core.model.quatelin.QuateLinBattleSevenPrize
import kr.landebex.solroro.core.model.quatelin.QuateLinBattleSevenSelectionType
import kr.landebex.solroro.core.model.quatelin.QuateLinEntryType
import org.koin.compose.viewmodel.koinViewModel
import kotlin.time.Duration.Companion.seconds

/**
 * The alpha and slide values arrive as lambdas, so they are read only where the child layers call
 * them, and a running animation need not recompose this function.
 */
@Composable
fun showBattleSevenContent(
    modifier: Modifier = Modifier,
    adStepPagerState: PagerState,
    adRewards: List<Reward>,
    remainingMillis: Long,
    endDateTime: DateTime,
    bonusUsers: List<String>,
    topTitleAlpha: () -> Float,
    bonusStartTopTitleAlpha: () -> Float,
    bonusStartAdStepAlpha: () -> Float,
    bonusStartAdStepSlideOut: () -> Float,
) {
    // The three layers are drawn on top of each other; their alphas animate them in and out.
    val measurePolicy = remember {
        // Each child is measured with the full incoming constraints and the layout takes the
        // maximum width and height, so every layer gets the same box; remember without keys keeps
        // one policy instance across recompositions.
        MultiContentMeasurePolicy { measurables, constraints ->
            val placeables = measurables.flatten().map { it.measure(constraints) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                // All placeables go to the top-left corner in list order, so the title is drawn
                // first and the bonus user list last, above the other two.
                placeables.forEach { it.placeRelative(0, 0) }
            }
        }
    }
    // Each lambda in contents is a separate slot; flatten in the policy merges their measurables
    // in this same order, which fixes the drawing order.
    Layout(
        contents = listOf<@Composable () -> Unit>(
            { AdRewardTopTitle(bonusStartTopTitleAlpha, topTitleAlpha, endDateTime) },
            {
                AdRewardSteps(
                    bonusStartAdStepAlpha,
                    bonusStartAdStepSlideOut,
                    bonusStartTopTitleAlpha,
                    adRewards,
                    remainingMillis,
                    adStepPagerState,
                )
            },
            { BonusUserList(bonusStartTopTitleAlpha, bonusUsers) },
        ),
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * Draws a rounded outline pill with a calendar icon and the expiry date, formatted as
 * DateHourMinute2 and inserted into the adpass_expiration_date string.
 */
@Composable
fun showPassExpiration(
    modifier: Modifier = Modifier,
    expiration: DateTime,
) {
    Row(
        modifier = modifier
            .border(1.dp, SolroroPalette.Gray200, CircleShape)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        val iconColor = DesignTheme.colors.textSecondary
        // The tint lambda is rebuilt only when the theme colour changes, and ColorProducer reads
        // it when the icon is drawn.
        val iconTint = remember(iconColor) { { iconColor } }
        IconImage(
            iconRes = R.drawable.ic_calendar_medium_normal,
            tint = ColorProducer { iconTint() },
        )
        // The explicit fontSize overrides the size in the caption style, so the text uses
        // caption2's size with caption's other attributes.
        Text(
            text = stringResource(
                R.string.adpass_expiration_date,
                formatDateTime(expiration, DateFormatType.DateHourMinute2),
            ),
            color = DesignTheme.colors.textSecondary,
            fontSize = nonScaledSp(DesignTheme.typography.caption2.fontSize),
            style = DesignTheme.typography.caption,
        )
    }
}

/**
 * The state is read with collectAsStateWithLifecycle, which by default updates only while the
 * lifecycle is at least started, and every UI event is wired to a view model method reference.
 */
@Composable
fun showBattleSevenRoute(
    modifier: Modifier = Modifier,
    viewModel: BattleSevenViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToCoinExchange: () -> Unit,
    handleError: (cause: Throwable) -> Unit,
) {
    SystemBarsEffect(SystemBarsStyle.Default, false)
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    BattleSevenScreenContent(
        modifier = modifier,
        isPlaying = uiState.isPlaying,
        remainingMillis = uiState.remainingMillis,
        prizes = uiState.prizes,
        entryType = uiState.entryType,
        stage = uiState.stage,
        playerValue = uiState.playerValue,
        opponentValue = uiState.opponentValue,
        roundValue = uiState.roundValue,
        prizeValue = uiState.prizeValue,
        bonusValue = uiState.bonusValue,
        onBackClick = onCloseClick,
        onEntryClick = viewModel::onEntryClick,
        doSelection = viewModel::doSelection,
        onSelect = viewModel::onSelect,
        onDraw = viewModel::onDraw,
        getReward = viewModel::getReward,
        onWin = viewModel::onWin,
        onStop = viewModel::onStop,
        onGo = viewModel::onGo,
        onRound = viewModel::onRound,
        onRewardConfirmClick = viewModel::onRewardConfirmClick,
    )

    // Any one of the five loading flags puts the full-screen loader over the content; it is
    // composed after the content, so it draws on top.
    if (uiState.isLoading ||
        uiState.isEntryLoading ||
        uiState.isDrawLoading ||
        uiState.isRewardLoading ||
        uiState.isRoundLoading
    ) {
        FullScreenLoading()
    }

    // Only the three currency types below map to a dialog, and each dialog reports its dismissal
    // through notEnoughCurrencyDialogShown; any other type shows no dialog and calls
    // dismissNotEnoughCurrency instead.
    when (val notEnoughCurrency = uiState.notEnoughCurrency) {
        NotEnoughCurrency.None -> Unit

        is NotEnoughCurrency.Shown -> when (notEnoughCurrency.currencyType) {
            // PodoJelly and PodoCoin both lead to navigateToMelmeTia, while PearlBadge leads to
            // the coin exchange.
            RalveNoType.PodoJelly -> NoPodoJellyDialog(
                onDismissRequest = viewModel::notEnoughCurrencyDialogShown,
                navigateToMelmeTia = navigateToMelmeTia,
            )

            RalveNoType.PodoCoin -> NoPodoCoinDialog(
                onDismissRequest = viewModel::notEnoughCurrencyDialogShown,
                navigateToMelmeTia = navigateToMelmeTia,
            )

            RalveNoType.PearlBadge -> NoPearlBadgeDialog(
                onDismissRequest = viewModel::notEnoughCurrencyDialogShown,
                navigateToCoinExchange = navigateToCoinExchange,
            )

            else -> viewModel.dismissNotEnoughCurrency()
        }
    }

    // Only the first error is handled per pass; keying the effect on that error runs handleError
    // once for it, and the effect restarts only when the first error changes.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()
        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * Holds no game state of its own: every game value comes in as a parameter and every action goes
 * out through a callback, and only the animation values and two visibility flags are remembered
 * here.
 */
@Composable
fun BattleSevenScreenContent(
    modifier: Modifier,
    isPlaying: Boolean,
    remainingMillis: Long,
    prizes: List<QuateLinBattleSevenPrize>,
    entryType: QuateLinEntryType,
    stage: BattleSevenStage,
    playerValue: Long,
    opponentValue: Long,
    roundValue: Long,
    prizeValue: Long,
    bonusValue: Long,
    onBackClick: () -> Unit,
    onEntryClick: (QuateLinEntryType) -> Unit,
    doSelection: () -> Unit,
    onSelect: (QuateLinBattleSevenSelectionType) -> Unit,
    onDraw: () -> Unit,
    getReward: (QuateLinBattleSevenPrize) -> Unit,
    onWin: (QuateLinBattleSevenPrize, QuateLinBattleSevenPrize) -> Unit,
    onStop: () -> Unit,
    onGo: () -> Unit,
    onRound: () -> Unit,
    onRewardConfirmClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Every animated value starts at 0, so each element starts hidden, unscaled and unshifted
    // until the stage animation moves it.
    val titleAlpha = remember { Animatable(0f) }
    val entryAlpha = remember { Animatable(0f) }
    val selectionAlpha = remember { Animatable(0f) }
    val cardAlpha = remember { Animatable(0f) }
    val cardOffset = remember { Animatable(0f) }
    val drawAlpha = remember { Animatable(0f) }
    val drawScale = remember { Animatable(0f) }
    val resultAlpha = remember { Animatable(0f) }
    val resultOffset = remember { Animatable(0f) }
    // The two visibility flags are passed to both the stage animation and the body, so both act on
    // the same state instances.
    val isResultVisible = remember { mutableStateOf(false) }
    val rewardAlpha = remember { Animatable(0f) }
    val isRewardVisible = remember { mutableStateOf(false) }
    val buttonAlpha = remember { Animatable(0f) }
    val buttonOffset = remember { Animatable(0f) }

    // Runs the animations that belong to each game stage.
    LaunchedEffect(stage) {
        // A change of stage cancels the running animation coroutine and starts a new one for the
        // new stage, so the animations of two stages never run at the same time.
        animateBattleSevenStage(
            stage,
            titleAlpha,
            entryAlpha,
            selectionAlpha,
            cardAlpha,
            cardOffset,
            drawAlpha,
            drawScale,
            resultAlpha,
            resultOffset,
            rewardAlpha,
            buttonAlpha,
            buttonOffset,
            doSelection,
            onRound,
            onDraw,
            getReward,
            onWin,
            isResultVisible,
            isRewardVisible,
        )
    }

    // The scope is passed to the body so it can launch coroutines that are cancelled when this
    // composable leaves the composition.
    BoxWithConstraints(modifier = modifier) {
        BattleSevenScreenBody(
            isPlaying,
            stage,
            titleAlpha,
            remainingMillis,
            prizes,
            entryType,
            onBackClick,
            onEntryClick,
            entryAlpha,
            cardAlpha,
            cardOffset,
            playerValue,
            resultAlpha,
            opponentValue,
            roundValue,
            onSelect,
            buttonAlpha,
            onStop,
            onGo,
            buttonOffset,
            scope,
            onRewardConfirmClick,
            prizeValue,
            bonusValue,
            resultOffset,
            selectionAlpha,
            isResultVisible,
            rewardAlpha,
            drawAlpha,
            drawScale,
            isRewardVisible,
        )
    }
}

/**
 * isCarousel defaults to true only when there are at least two banners; callers may override it.
 */
@Composable
fun showBannerCarousel(
    modifier: Modifier = Modifier,
    banners: List<Page2>,
    pagerState: PagerLayoutState,
    isCarousel: Boolean = banners.size > 1,
    onBannerClick: (Page2) -> Unit,
) {
    Box(modifier = modifier.background(SolroroTheme.colors.surface, RectangleShape)) {
        SolroroPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = 18.dp, vertical = 6.dp),
            pageSpacing = if (banners.size <= 1) 100.dp else 6.dp,
            isCarousel = isCarousel,
            autoScrollDelay = 2.5.seconds,
        ) { page ->
            BannerPage(banners = banners, page = page, onBannerClick = onBannerClick)
        }
        // The indicator appears only for two or more banners and is pinned 25 dp from the right
        // edge and 13 dp from the bottom.
        if (banners.size > 1) {
            PagerIndicator(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 25.dp, bottom = 13.dp),
                pagerState = pagerState,
            )
        }
        // The divider is composed last, so it draws over the top edge of the pager.
        HorizontalDivider(
            modifier = Modifier.align(Alignment.TopCenter),
            color = SolroroPalette.Gray100,
        )
    }
}
