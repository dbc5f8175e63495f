/*
 * Ignores its argument and, on each call, builds Transitions.fadeIn plus scaleIn joined with
 * fadeOut through togetherWith, exactly as PreviewSizeLambda does.
 */
package app.compose

import binding.DataBindingUtils
import kr.landebex.solroro.extension.ui.UiExtensionsKt

object PreviewLayoutLambda : (Any) -> Any {
    override fun invoke(p: Any): Any {
        return UiExtensionsKt.togetherWith(
            Transitions.fadeIn(DataBindingUtils.tween(220, 90, null, 4), 2).plus(Transitions.scaleIn(DataBindingUtils.tween(220, 90, null, 4))),
            Transitions.fadeOut(DataBindingUtils.tween(90, 0, null, 6), 2),
        )
    }
}
