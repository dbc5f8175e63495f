/*
 * Scrolls scrollState by a fixed distance with animation. It converts 50 through density.dpToPx,
 * hands the pixel value to SignUpScreenRenderer.animateScroll, suspends until that returns and
 * then completes with Unit.
 */
package app.ui.goods

import app.ui.compose5.ComposeState
import app.coroutines2.Continuation2
import app.payment.ui.CoroutineScope
import app.common.ui.throwIfResultFailed
import app.density.DensityScope
import app.intrinsics.CoroutineSingletons
import app.continuations.SuspendLambda
import app.uikit.SignUpScreenRenderer

class ScrollToTopCoroutine(
    private val scrollState: ComposeState,
    private val density: DensityScope,
    completion: Continuation2<*>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation2<*>?, Any?> {
    private var label = 0

    override fun create(
        value: Any,
        completion: Continuation2<*>?,
    ): Continuation2<*> = ScrollToTopCoroutine(scrollState, density, completion)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation2<*>?,
    ): Any? = (create(p1, p2) as ScrollToTopCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                throwIfResultFailed(result)
                // The conversion happens once per run, on the first pass, using the density
                // captured at construction.
                val pixels = density.dpToPx(50)
                label = 1
                // If animateScroll suspends, label is already 1. The later resume therefore skips
                // both the conversion and the scroll call and only checks the result.
                if (SignUpScreenRenderer.animateScroll(scrollState, pixels, this) == suspended) {
                    return suspended
                }
            }
            1 -> {
                throwIfResultFailed(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
}
