/*
 * Jumps a show straight to its end state in one coroutine call, with no animation frames. Each
 * snapTo is a suspend call that returns before the next step runs, so the three flags change in a
 * fixed order: animating off, then reward visible, then finished. Each flag changes only after
 * every value set before it is already final.
 */
package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Skips the show's animations: scrolls the pager to the last item and snaps
 * every animation straight to its final value, updating the state flags in between.
 */
internal class ShowAnimationSequence(
    private val startProgress: Animatable<Float, AnimationVector1D>,
    private val pagerState: PagerState,
    private val items: List<Any>,
    private val enterProgress: Animatable<Float, AnimationVector1D>,
    private val introFadeProgress: Animatable<Float, AnimationVector1D>,
    private val spinFadeProgress: Animatable<Float, AnimationVector1D>,
    private val resultProgress: Animatable<Float, AnimationVector1D>,
    private val resultDetailProgress: Animatable<Float, AnimationVector1D>,
    private val rewardProgress: Animatable<Float, AnimationVector1D>,
    private val rewardFadeProgress: Animatable<Float, AnimationVector1D>,
    private val rewardDetailProgress: Animatable<Float, AnimationVector1D>,
    private val actionProgress: Animatable<Float, AnimationVector1D>,
    private val footerProgress: Animatable<Float, AnimationVector1D>,
    private val closeProgress: Animatable<Float, AnimationVector1D>,
    private val isAnimating: MutableState<Boolean>,
    private val isRewardVisible: MutableState<Boolean>,
    private val isFinished: MutableState<Boolean>,
) {
    suspend fun invoke() {
        startProgress.snapTo(1f)
        // Runs after startProgress reaches 1 and before the enter and result values are snapped,
        // so the pager is already on its last page when they are set.
        pagerState.scrollToPage(items.lastIndex)

        enterProgress.snapTo(1f)
        // The fade values go to 0 while the others go to 1, so these layers end hidden.
        introFadeProgress.snapTo(0f)
        spinFadeProgress.snapTo(0f)
        resultProgress.snapTo(1f)
        resultDetailProgress.snapTo(1f)

        // Cleared only after the result values are final, so anything reading this flag never sees
        // animating off while the result is still partial.
        isAnimating.value = false
        rewardProgress.snapTo(1f)
        rewardFadeProgress.snapTo(0f)
        rewardDetailProgress.snapTo(1f)
        actionProgress.snapTo(1f)

        isRewardVisible.value = true
        footerProgress.snapTo(1f)
        closeProgress.snapTo(1f)

        // Set last, so a reader who sees it true knows every value above is final.
        isFinished.value = true
    }
}
