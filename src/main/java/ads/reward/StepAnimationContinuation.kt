/*
 * Runs a reveal in strict order: each animateTo suspends until it finishes, so background, body,
 * title and padding reach 1f one after another before countVisible becomes true.
 */
package ads.reward

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

object StepAnimationContinuation {
  suspend operator fun invoke(
    background: Animatable<Float, AnimationVector1D>,
    pagerState: PagerState,
    pages: List<*>,
    bodyVisible: Animatable<Float, AnimationVector1D>,
    titleVisible: Animatable<Float, AnimationVector1D>,
    titlePadding: Animatable<Float, AnimationVector1D>,
    countVisible: MutableState<Boolean>,
  ) {
    background.animateTo(1f)
    // Jumps to the last page at once, without animating the pager.
    pagerState.scrollToPage(pages.lastIndex)
    bodyVisible.animateTo(1f)
    titleVisible.animateTo(1f)
    titlePadding.animateTo(1f)
    countVisible.value = true
  }
}
