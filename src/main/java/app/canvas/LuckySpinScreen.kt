/*
 * Shows the lucky spin screen. LuckySpinRoute reads the view model's UI state and passes it to
 * LuckySpinContent. Over that content it adds a loading indicator, a not-enough-currency dialog
 * and error handling. LuckySpinContent holds its own animation values: an intro that scales and
 * fades the wheel in, the wheel's rotation, and a result value that fades the wheel out while the
 * reward dialog fades in. A LaunchedEffect keyed on spinState and isInit plays the intro, then
 * drives the spin and the result. Confirming the reward, or pressing back, runs the view model's
 * confirm and then resets every value so the intro plays again for the next spin.
 */
package app.canvas

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.CurrencyType as AppCurrency
import popup.DialogHidden as HideCurrency
import popup.ShowCurrency
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kr.landebex.solroro.R
import app.quatelin.model.EntryType as QuateLinEntryType
import app.quatelin.model.LuckySpinPrize
import app.quatelin.model.LuckySpinPrize as BonusUser
import loading.LoadingIndicator
import org.koin.androidx.compose.koinViewModel
import reward.RewardResultDialog
import skipbutton.SpinSkipButton
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.Palette
import wheel.LuckySpinWheel
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar

/**
 * LuckySpinRoute converts this to 5000 ms and hands it to the wheel as spinDuration.
 */
val spinDuration = 5.toDuration(DurationUnit.SECONDS)

/**
 * An ease-out curve: with the first control point at the origin the motion starts fast, and the
 * second point (0.19, 1.0) flattens it well before the end, so motion settles slowly onto its
 * target.
 */
val easing = CubicBezierEasing(0.0f, 0.0f, 0.19f, 1.0f)

@Composable
internal fun LuckySpinRoute(
    modifier: Modifier = Modifier,
    viewModel: LuckySpinViewModel = koinViewModel(),
    onCloseClick: () -> Unit,
    navigateToMelmeTia: () -> Unit,
    navigateToCoinExchange: () -> Unit,
    handleError: (Throwable) -> Unit
) {
    StatusBarEffect(StatusBarColors.default, false)

    // Collection follows the lifecycle, so updates are only read while the screen is at least
    // started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    LuckySpinContent(
        modifier = modifier,
        isInit = uiState.isInit,
        spinDuration = spinDuration.inWholeMilliseconds,
        prizes = uiState.prizes,
        bonusUsers = uiState.bonusUsers,
        entryType = uiState.entryType,
        spinState = uiState.spinState,
        onCloseClick = onCloseClick,
        onSpinClick = viewModel::onSpinClick,
        onRewardConfirmClick = viewModel::onRewardConfirmClick
    )

    // One indicator covers both the screen's info request and a pending spin request.
    if (uiState.isLuckySpinInfoRequesting || uiState.isSpinRequesting) {
        LoadingIndicator()
    }

    // HideCurrency draws nothing; ShowCurrency picks a dialog by the currency that ran short.
    when (val current = uiState.notEnoughRalveNoDialogState) {
        HideCurrency -> Unit
        is ShowCurrency -> {
            // Every dialog dismisses through clearErrors; PodoJelly and Solroro both lead to
            // navigateToMelmeTia, while QuateLinCoin leads to the coin exchange.
            when (current.ralveNo.amount.ralveNo) {
                AppCurrency.PodoJelly -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughPodoJellyDialog(
                    viewModel::clearErrors,
                    navigateToMelmeTia
                )
                AppCurrency.Solroro -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughSolroroDialog(
                    viewModel::clearErrors,
                    navigateToMelmeTia
                )
                AppCurrency.QuateLinCoin -> androidx.datastore.preferences.protobuf.GameCurrencyDialogs.NotEnoughQuateLinCoinDialog(
                    viewModel::clearErrors,
                    navigateToCoinExchange
                )
                // No dialog exists for any other currency
                else -> viewModel.clearErrors()
            }
        }
    }

    // Only the head of the error list is handled. The effect is keyed on that error, so
    // handleError runs once for it, and again only when a different error heads the list;
    // afterwards onErrorHandled reports it back to the view model.
    if (uiState.errors.isNotEmpty()) {
        val error = uiState.errors.first()

        LaunchedEffect(error) {
            handleError(error)
            viewModel.onErrorHandled(error)
        }
    }
}

/**
 * Takes all data from the caller; spins and reward confirmation go back out through the two
 * callbacks.
 */
@Composable
internal fun LuckySpinContent(
    modifier: Modifier,
    isInit: Boolean,
    spinDuration: Long,
    prizes: List<LuckySpinPrize>,
    bonusUsers: List<BonusUser>,
    entryType: QuateLinEntryType,
    spinState: SpinState,
    onCloseClick: () -> Unit,
    onSpinClick: (QuateLinEntryType) -> Unit,
    onRewardConfirmClick: () -> Unit
) {
    // Tied to this composable; the skip, confirm and back actions launch in it.
    val coroutineScope = rememberCoroutineScope()
    // Saveable, unlike the animation values, so the intro is not replayed after the state is
    // restored; the intro values then start at their end.
    val introPlayed = rememberSaveable { mutableStateOf(false) }
    // Wheel scale; after a restore with introPlayed true it starts at 1, so the wheel appears at
    // full size with no intro.
    val sizeSpring = remember { Animatable(if (introPlayed.value) 1f else 0f) }

    // Drives the title and bar alpha and the wheel offset (1 - value): at 0 the wheel is hidden
    // and shifted by a full unit, and at 1 it rests in place.
    val wheelAnimationValue = remember { Animatable(if (introPlayed.value) 1f else 0f) }
    // Always starts at 0 because the result is never restored as shown; 0 shows only the wheel,
    // and 1 shows only the reward dialog.
    val resultAnimationValue = remember { Animatable(0f) }
    // Starts false and turns true when the intro ends. It shows the skip button, and
    // LuckySpinAnimation sets it back to false when the result begins.
    val luckyDialVisible = remember { mutableStateOf(false) }
    // The wheel's turn (PrizeRoulette's rouletteRotate) and whether it turned for the prize shown.
    val rotation = remember { Animatable(0f) }
    val spun = remember { mutableStateOf(false) }

    // Remembered without keys, which holds because everything it captures is itself remembered
    // here. Clearing introPlayed makes the next run of the LaunchedEffect replay the intro.
    val resetAnimation: suspend () -> Unit = remember {
        {
            sizeSpring.snapTo(0f)
            wheelAnimationValue.snapTo(0f)
            resultAnimationValue.snapTo(0f)
            introPlayed.value = false
            luckyDialVisible.value = false
            // The wheel turns back to its start for the next spin.
            resetAnimationSequence(rotation, resultAnimationValue, wheelAnimationValue, spun, luckyDialVisible)
        }
    }

    // Hides the skip button, then fades the result to 1 over 300 ms through LuckySpinAnimation.
    val showResult: suspend () -> Unit = remember(resultAnimationValue, sizeSpring, wheelAnimationValue) {
        {
            LuckySpinAnimation(resultAnimationValue, luckyDialVisible)
        }
    }

    // The intro plays once the prizes are loaded (isInit), and again on a spinState change after a reset.
    LaunchedEffect(spinState, isInit) {
        // Runs only while the intro has not played and there are prizes; the scale finishes before
        // the fade starts, since both run in sequence in this coroutine.
        if (!introPlayed.value && prizes.isNotEmpty()) {
            sizeSpring.animateTo(1f)
            wheelAnimationValue.animateTo(1f)
            introPlayed.value = true
            luckyDialVisible.value = true
        }
        // A prize drawn turns the wheel to it over spinDuration, then the result fades in (toggleCollector);
        // once it has turned, the result shows at once.
        toggleCollector(showResult, spinState, spun, prizes, rotation, resultAnimationValue, luckyDialVisible, wheelAnimationValue)
    }

    Box(modifier = modifier.background(Palette.spinBackground)) {
        if (isInit) {
            // Fades the whole wheel area out as the result fades in: at 0.4 the wheel is at alpha
            // 0.6 and the dialog at alpha 0.4.
            Box(modifier = Modifier.graphicsLayer { alpha = 1f - resultAnimationValue.value }) {
                Column {
                    // The close icon is disabled while spinState is Rewarded.
                    SolroroTopAppBar(
                        modifier = Modifier.graphicsLayer { alpha = wheelAnimationValue.value },
                        navigationIcon = null,
                        actions = {
                            LuckySpinCloseIcon(enabled = spinState !is Rewarded, onClick = onCloseClick)
                        },
                        transparent = true
                    )
                    LuckySpinWheel(
                        spinDuration = spinDuration,
                        prizes = prizes,
                        bonusUsers = bonusUsers,
                        entryType = entryType,
                        onSpinClick = { type ->
                            if (spinState !is Rewarded) {
                                // Taps are dropped while a reward is pending, so a new spin cannot
                                // start under the result dialog.
                                onSpinClick(type)
                            }
                        },
                        titleAlpha = { wheelAnimationValue.value },
                        wheelOffset = { 1f - wheelAnimationValue.value },
                        wheelScale = { sizeSpring.value },
                        rouletteRotate = { rotation.value }
                    )
                }

                // Runs in the composable's scope, apart from the LaunchedEffect, so the result
                // fade starts at once on a tap.
                SpinSkipButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    visible = luckyDialVisible.value,
                    onClick = {
                        coroutineScope.launch { showResult() }
                    }
                )

                Text(
                    text = stringResource(id = R.string.luckyspin_anim_title),
                    modifier = Modifier
                        .padding(top = 150.dp)
                        .fillMaxWidth()
                        .graphicsLayer { alpha = wheelAnimationValue.value },
                    color = LocalAppColors.current.textPrimary,
                    fontSize = LocalAppTypography.current.heading1.fontSize,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.heading1
                )
            }

            if (spinState is Rewarded) {
                // True only once the fade has reached exactly 1, so taps and back presses during
                // the 300 ms fade are ignored.
                val isResultShown = remember { derivedStateOf { resultAnimationValue.value == 1f } }
                val reward = spinState.prize

                RewardResultDialog(
                    Modifier.graphicsLayer { alpha = resultAnimationValue.value },
                    reward,
                    {
                        if (isResultShown.value) {
                            coroutineScope.launch {
                                onRewardConfirmClick()
                                // Confirm comes first, then the reset; because the reset clears
                                // introPlayed, the intro plays again when the next spinState
                                // change restarts the effect.
                                resetAnimation()
                            }
                        }
                    }
                )

                // Back acts like the confirm button while a reward is shown; before the fade ends
                // the press is taken and nothing happens.
                androidx.activity.compose.BackHandler(
                    onBack = {
                        if (isResultShown.value) {
                            coroutineScope.launch {
                                onRewardConfirmClick()
                                resetAnimation()
                            }
                        }
                    }
                )
            }
        }
    }
}
