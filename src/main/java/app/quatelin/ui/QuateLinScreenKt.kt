/*
 * Builds the game hub screen from the view model's UI state. It reads the currency amounts, coin
 * balance, reset time and the two game lists, and hands them with callbacks to a stateless layout.
 * Game taps are mapped by type to navigation lambdas. Info taps and the end of the reset countdown
 * call back into the view model. Loading starts once on entry, a loading indicator and an info
 * dialog appear according to state flags, and queued errors are passed one at a time to
 * handleError and then removed from the state.
 */
package app.quatelin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.currentComposer
import app.model2.UserCurrency
import card.GameCard
import kr.landebex.solroro.core.designsystem.component.SolroroTopAppBar
import com.moloco.sdk.internal.publisher.CurrencyComposables
import countdown.CountdownTimer
import kotlinx.datetime.Instant as DateTime
import popup.PopupState
import popup.ShowContents
import infodialog.InfoDialog
import kr.landebex.solroro.R
import app.quatelin.model.QuateLinType
import loading.LoadingIndicator
import app.quatelin.model.QuateLinInfo
import org.koin.androidx.compose.koinViewModel
import statusbar.StatusBarColors
import systemui.StatusBarEffect
import theme.AppTheme
import theme.CardCornerRadius
import theme.ScreenBackground
import theme.SurfaceLight

/**
 * Excoin button section.
 */
@Composable
private fun ExcoinSection(
    modifier: Modifier,
    coin: Long,
    onClick: () -> Unit,
) {
    // The Box lets the exchange image align over the Surface's end edge, and the image is drawn
    // after the Surface so it sits on top. The Surface and the image both call the same onClick,
    // so tapping either the balance or the button does the same thing. The image's clickable has
    // no indication, so it shows no ripple.
    Box(modifier) {
        Surface(
            onClick = onClick,
            shape = RoundedCornerShape(CardCornerRadius),
            color = SurfaceLight,
            contentColor = AppTheme.colors.textPrimary,
        ) {
            CoinBalance(coin)
        }
        // The exchange button overlaps the end of the coin balance.
        Image(
            painterResource(R.drawable.img_excoin_button),
            contentDescription = null,
            modifier = Modifier
                .size(33.dp)
                .clickable(interactionSource = null, indication = null, onClick = onClick)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Lays out a 20dp icon and a subtitle-styled label in a row, centred vertically with 6dp between
 * them.
 */
@Composable
private fun SectionHeader(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Image(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Text(
            text,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.subtitle
        )
    }
}

/**
 * Caps the width of the scrolling content. On wider screens the column stays at this width, and
 * the outer column's horizontal alignment centres it.
 */
private val DesignWidth = 375.dp

/**
 * Podo game screen.
 */
@Composable
fun QuateLinScreen(
    modifier: Modifier = Modifier,
    viewModel: QuateLinViewModel = koinViewModel(),
    onNavigationClick: () -> Unit,
    navigateToCoinExchange: () -> Unit,
    navigateToBattleSeven: () -> Unit,
    navigateToLuckySpin: () -> Unit,
    navigateToDiceRush: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    StatusBarEffect(StatusBarColors.default, false)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes this function.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val amounts = uiState.userRalveNoAmounts
    val coin = uiState.userQuateLinCoin
    val resetTime = uiState.resetDateTime
    val challengeGames = uiState.challengeGames
    val casualGames = uiState.casualGames

    // The arguments are positional, so their order must match QuateLinContent's parameters.
    // viewModel::loadIfIdle fills onRefresh, which the reset countdown calls when it finishes.
    QuateLinContent(
        modifier, onNavigationClick, amounts, coin, resetTime, challengeGames, casualGames,
        viewModel::loadIfIdle, navigateToCoinExchange, { type ->
            // Open the screen of the selected game.
            when (type) {
                // Only these three types navigate; any other type falls to the else branch and the
                // tap does nothing.
                QuateLinType.LUCKY_SPIN -> navigateToLuckySpin()
                QuateLinType.DICE_RUSH -> navigateToDiceRush()
                QuateLinType.BATTLE_SEVEN -> navigateToBattleSeven()
                else -> Unit
            }
        }, viewModel::getGameInfoPopup
    )

    // Keyed on Unit, this runs once when the screen enters composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadIfIdle()
    }

    // Show loading indicator section.
    val initialLoading = uiState.isGamesInfoLoading || uiState.isLuckySpinInfoLoading
    // The content stays composed while loading, and the indicator is added beside it whenever
    // either loading flag is true.
    if (initialLoading) LoadingIndicator()

    // PopupState is matched as an object and ShowContents as a class. Only ShowContents shows a
    // dialog, built from its title, contents and descriptions, with viewModel::infoDialogShown as
    // its callback.
    when (val dialogState = uiState.infoDialogState) {
        PopupState -> Unit
        is ShowContents -> InfoDialog(
            dialogState.title,
            dialogState.contents,
            dialogState.descriptions,
            viewModel::infoDialogShown
        )
    }

    // Show errors.
    val error = uiState.errors.firstOrNull()
    // Keyed on the error instance, so it runs once for each error at the head of the queue rather
    // than on every recomposition; the handled error is then dropped (ReportErrorCoroutine), so the
    // next one comes to the head.
    if (error != null) {
        LaunchedEffect(error) {
            handleError(error)
            // update applies the copy to the state flow, and drop(1) removes the head. For
            // example, errors [A, B] become [B], the key changes to B, and a new effect handles B.
            // If the effect is cancelled before this line, for example because the screen leaves
            // composition, the error stays at the head and is handled again later.
            viewModel.uiState.update { it.copy(errors = it.errors.drop(1)) }
        }
    }
}

/**
 * This layout is stateless: every value and action comes in as a parameter. The top bar stays
 * fixed while the inner column scrolls.
 */
@Composable
private fun QuateLinContent(
    modifier: Modifier = Modifier,
    onNavigationClick: () -> Unit,
    amounts: List<UserCurrency>,
    coin: Long,
    resetTime: DateTime?,
    challengeGames: List<QuateLinInfo>,
    casualGames: List<QuateLinInfo>,
    onRefresh: () -> Unit,
    navigateToCoinExchange: () -> Unit,
    onGameClick: (QuateLinType) -> Unit,
    getGameInfo: (QuateLinType) -> Unit,
) {
    Column(
        modifier.background(ScreenBackground),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top bar with the navigation button.
        SolroroTopAppBar(
            title = { QuateLinTitle.instance.invoke(currentComposer, 0) },
            onNavigationClick = onNavigationClick,
        )

        // verticalScroll is applied before widthIn, so the width cap applies to the scrolled
        // content. The scroll position is remembered across recompositions.
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .widthIn(max = DesignWidth),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top section that contains list of currencies.
            CurrencyComposables.UserCurrencies(Modifier.padding(horizontal = 16.dp), amounts, true)

            // The banner has a fixed 288 by 120dp size, and ContentScale.Fit scales the drawable
            // to fit inside that box without cropping.
            Image(
                painterResource(R.drawable.img_tetris),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .size(width = 288.dp, height = 120.dp),
                contentScale = ContentScale.Fit
            )

            // Show Excoin section.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(SurfaceLight, RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp))
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
            ) {
                // The Box above has rounded top corners and the same SurfaceLight background as
                // the column below it, so the two form one sheet. The exchange section is aligned
                // to the bottom end of that Box.
                ExcoinSection(
                    Modifier.align(Alignment.BottomEnd),
                    coin,
                    navigateToCoinExchange
                )
            }

            // spacedBy puts 16dp between every child, including headers, cards and the Spacer. So
            // the gap between the last challenge card and the casual header is 16 + 24 + 16 =
            // 56dp. When a list is empty, its header and cards are skipped entirely.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(SurfaceLight)
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Show challenge games section.
                if (challengeGames.isNotEmpty()) {
                    // Header of challenge game section.
                    SectionHeader(
                        iconRes = R.drawable.img_challenge_game,
                        text = stringResource(R.string.quatelin_challenge_game)
                    )

                    // Show all challenge games.
                    challengeGames.forEach { info ->
                        GameCard(
                            gameInfo = info,
                            onClick = { onGameClick(info.type) },
                            getInfoPopup = { getGameInfo(info.type) }
                        )
                    }

                    Spacer(Modifier.height(24.dp))
                }

                // Show casual games section.
                if (casualGames.isNotEmpty()) {
                    // Header of casual games section.
                    SectionHeader(
                        iconRes = R.drawable.img_casual_game,
                        text = stringResource(R.string.quatelin_casual_game)
                    )

                    // Each card captures its own info.type, so tapping a card or its info icon
                    // reports that card's game type.
                    casualGames.forEach { info ->
                        GameCard(
                            gameInfo = info,
                            onClick = { onGameClick(info.type) },
                            getInfoPopup = { getGameInfo(info.type) }
                        )
                    }
                }

                // Time left until the games reset.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 24.dp)
                        .navigationBarsPadding()
                        .background(SurfaceLight, RoundedCornerShape(CardCornerRadius))
                        .padding(8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The bottom padding and the navigation bar insets are applied before the
                    // background, so the rounded background is drawn inside them, with 8dp of
                    // padding around the timer.
                    ResetTimer(resetTime = resetTime, onReset = onRefresh)
                }
            }
        }
    }
}

/**
 * Passes the nullable reset time to CountdownTimer, calls onReset when it finishes, and renders
 * each remaining value through ResetTimeLabel.
 */
@Composable
private fun ResetTimer(
    modifier: Modifier = Modifier,
    resetTime: DateTime?,
    onReset: () -> Unit,
) {
    // The content lambda receives the remaining value on each update, and ResetTimeLabel gets both
    // that value and the original reset time.
    CountdownTimer(resetTime, onFinish = onReset) { remaining ->
        ResetTimeLabel(resetTime, remaining)
    }
}
