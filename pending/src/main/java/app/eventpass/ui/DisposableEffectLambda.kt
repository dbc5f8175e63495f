/*
 * Runs as a disposable effect. When barsController is present, it disables its delegate and hides
 * it, then returns a PanelCloseRunnable for the same controller.
 */
package app.eventpass.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import bars.BarsDelegate
import kotlin.jvm.internal.Lambda
import window.WindowUiController

class DisposableEffectLambda(
    val effect: WindowUiController,
    val kind: Int,
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val fragment = effect.barsController
        if (fragment != null) {
            (fragment.delegate as BarsDelegate).setEnabled(false)
        }
        val window = effect.barsController
        if (window != null) {
            window.setShown(false)
        }
        // kind 0 maps to 0 and every other kind to 1.
        return PanelCloseRunnable(effect, if (kind == 0) 0 else 1)
    }
}
