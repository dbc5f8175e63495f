/*
 * Draws a layered game screen inside a BoxWithConstraintsScope. A background is always drawn. When
 * visible is true, a prize board, a top column, a centre marker and a bottom action area are
 * added, plus panels chosen by the type of adState. Most layers read one of the caller's
 * Animatable values inside a graphicsLayer block, so those animations move or fade layers that are
 * already laid out. Two remembered Rects record where the score badge and the action button land
 * in root coordinates, and both decorations slide by the distance between them. Closing the result
 * card is ignored until its fade-in reaches full opacity.
 */
package app.ad.banner

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.game.badge.ScoreBadge
import app.game.board.PrizeBoard
import app.game.button.ActionButton
import app.game.decoration.LowerDecoration
import app.game.decoration.UpperDecoration
import app.game.marker.CenterMarker
import app.quatelin.model.BattleSevenRoundResult
import app.game.progress.ProgressPanel
import app.game.result.RoundResultCard
import app.game.reward.RewardPanel
import app.game.score.ScoreLabel
import app.ui.background.GameBackground
import app.ui.loading.LoadingIndicator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The caller owns and animates every Animatable field, and this code only reads their values; the
 * screen is drawn by invoking an instance inside a BoxWithConstraints content lambda.
 */
class AdBannerContent(
    private val visible: Boolean,
    private val adState: SlotState,
    private val startOffset: Animatable<Float, AnimationVector1D>,
    private val contentColor: Color,
    private val items: List<Any?>,
    private val adData: BattleSevenRoundResult,
    private val onDismiss: () -> Unit,
    private val onClick: (Int) -> Unit,
    private val topOffset: Animatable<Float, AnimationVector1D>,
    private val labelState: Animatable<Float, AnimationVector1D>,
    private val bottomState: Animatable<Float, AnimationVector1D>,
    private val tint: Color,
    private val progressValue: Animatable<Float, AnimationVector1D>,
    private val startColor: Color,
    private val endColor: Color,
    private val onAction: (Int) -> Unit,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val onPlay: () -> Unit,
    private val onReplay: () -> Unit,
    private val visibilityState: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val onCloseClick: () -> Unit,
    private val trackColor: Long,
    private val fillColor: Long,
    private val titleOffset: Animatable<Float, AnimationVector1D>,
    private val subtitleOffset: Animatable<Float, AnimationVector1D>,
    private val showLoader: MutableState<Boolean>,
    private val bodyOffset: Animatable<Float, AnimationVector1D>,
    private val iconOffset: Animatable<Float, AnimationVector1D>,
    private val buttonOffset: Animatable<Float, AnimationVector1D>,
    private val showError: MutableState<Boolean>
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // For example, if widthPx is 1080, a labelState of 1 shifts CenterMarker 1080 px right of
        // its centred spot, a full width away.
        val widthPx = constraints.maxWidth
        val heightPx = constraints.maxHeight
        // upperBounds is written by ScoreBadge and screenCenter by ActionButton after layout; both
        // stay Rect.Zero until then, so the first frames compute offsets from zeros.
        val upperBounds = remember { mutableStateOf(Rect.Zero) }
        // For example, with the badge centred at y 300 and the button spanning 1500 to 1600,
        // centerOffset is 1550 − 300 − 50 = 1200, so a titleOffset of 1 moves UpperDecoration 1200
        // px down.
        val screenCenter = remember { mutableStateOf(Rect.Zero) }
        // Vertical distance between the centres of the two measured elements, less half the lower one's height
        val centerOffset = screenCenter.value.center.y - upperBounds.value.center.y -
            (screenCenter.value.bottom - screenCenter.value.top) / 2
        // Placed outside the visible check, so the background shows even when nothing else does.
        GameBackground(Modifier.fillMaxSize())
        if (visible) {
            val state = adState
            // The empty handler swallows system back presses in every state except HiddenState.
            BackHandler(enabled = state !is HiddenState) {}
            // startOffset is used here as an opacity, so 0 hides the board and 1 shows it fully.
            PrizeBoard(
                Modifier.matchParentSize().graphicsLayer { alpha = startOffset.value },
                adState,
                contentColor,
                items,
                adData,
                onDismiss,
                onClick,
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .padding(top = 8.dp)
                    .padding(horizontal = 18.dp)
                    .graphicsLayer { alpha = topOffset.value },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // trackColor is passed as the maximum and fillColor as the current value;
                // drawProgress clamps the fraction at full.
                drawProgress(maxValue = trackColor, value = fillColor)
                Spacer(Modifier.height(8.dp))
                ScoreLabel(tint)
                Spacer(Modifier.height(40.dp))
                // zIndex keeps UpperDecoration beneath ScoreBadge, and the loader is drawn last,
                // on top, when showLoader is set.
                Box(contentAlignment = Alignment.Center) {
                    UpperDecoration(
                        Modifier.zIndex(0.0f).graphicsLayer { translationY = titleOffset.value * centerOffset }
                    )
                    ScoreBadge(
                        Modifier
                            .zIndex(1.0f)
                            .onGloballyPositioned { upperBounds.value = it.boundsInRoot() }
                            .graphicsLayer { alpha = subtitleOffset.value },
                        tint,
                    )
                    if (showLoader.value) {
                        LoadingIndicator()
                    }
                }
            }
            // The last argument is true only in RewardState or ResultState.
            CenterMarker(
                Modifier.align(Alignment.Center).graphicsLayer {
                    translationX = labelState.value * widthPx
                    alpha = bottomState.value
                },
                tint,
                state is RewardState || state is ResultState,
            )
            Box(
                modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 40.dp),
                contentAlignment = Alignment.Center,
            ) {
                LowerDecoration(
                    Modifier.zIndex(0.0f).graphicsLayer { translationY = bodyOffset.value * centerOffset }
                )
                // While showError is set, the button is removed and screenCenter keeps the last
                // bounds it recorded, so LowerDecoration still uses the old centerOffset.
                if (!showError.value) {
                    // With heightPx 2000 and a measured top of 1500, an iconOffset of 1 pushes the
                    // button 500 px down; a buttonOffset of 1 shifts it right by its own width.
                    ActionButton(
                        Modifier
                            .onGloballyPositioned { screenCenter.value = it.boundsInRoot() }
                            .graphicsLayer { translationY = iconOffset.value * (heightPx - screenCenter.value.top) }
                            .graphicsLayer { translationX = buttonOffset.value * screenCenter.value.width },
                        tint,
                    )
                }
            }
            if (showError.value) {
                LoadingIndicator(Modifier.align(Alignment.BottomCenter).padding(bottom = 29.dp))
            }
            // Only ProgressDetailState supplies a progress, so ProgressState passes null; the flag
            // compares progressValue during composition and is true only at exactly 1.
            if (state is ProgressState || state is ProgressDetailState) {
                ProgressPanel(
                    Modifier.graphicsLayer { alpha = progressValue.value },
                    startColor,
                    endColor,
                    tint,
                    (state as? ProgressDetailState)?.progress,
                    progressValue.value == 1.0f,
                    onAction,
                )
            }
            // The panel sits above the navigation bar, and the smart cast gives access to the
            // round and info of this state.
            if (state is RewardState) {
                RewardPanel(
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 10.dp)
                        .navigationBarsPadding()
                        .graphicsLayer { alpha = offsetY.value },
                    state.round,
                    state.info,
                    onPlay,
                    onReplay,
                )
            }
            if (state is ResultState) {
                // The derived state reads visibilityState on each frame but notifies readers only
                // when the comparison flips between false and true.
                val resultShown = remember { derivedStateOf { visibilityState.value == 1.0f } }
                // The third argument is true only when the round number is 7.
                RoundResultCard(
                    Modifier.graphicsLayer { alpha = visibilityState.value },
                    state.round.prize,
                    state.round.number == 7L,
                    {
                        // Taps during the fade-in do nothing; onCloseClick runs inside a coroutine
                        // launched on coroutineScope.
                        if (resultShown.value) {
                            coroutineScope.launch { onCloseClick() }
                        }
                    },
                )
                // This handler is registered after the one above, so it receives back presses
                // first in ResultState; a press before the fade-in ends is consumed without
                // closing.
                BackHandler {
                    if (resultShown.value) {
                        coroutineScope.launch { onCloseClick() }
                    }
                }
            }
        }
    }
}
