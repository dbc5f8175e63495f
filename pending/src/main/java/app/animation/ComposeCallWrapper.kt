/*
 * Captures every argument of one AnimatedContent call and replays that exact call whenever it is
 * invoked with a composer, so the call can run again with the same inputs.
 */
package app.animation

import androidx.compose.animation.AnimatedContent
import app.compose.util.ComposableLambda
import app.modifier.BoxAlignment
import app.modifier.Modifier2
import app.runtime.ComposeRecorder
import app.runtime.ComposeSupport
import kotlin.jvm.internal.Lambda

class ComposeCallWrapper(
    val targetState: Any?,
    val modifier: Modifier2,
    val transitionSpec: Function1<*, *>,
    val contentAlignment: BoxAlignment,
    val label: String,
    val contentKey: ContentKeyLambda,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int
) : Lambda<Unit>(2), (ComposeRecorder, Int) -> Unit {

    override fun invoke(composer: ComposeRecorder, changedFlags: Int) {
        // The changedFlags argument is ignored. The captured changed flags, with bit 0 forced on,
        // are normalized through ComposeSupport.updateChangedFlags, and defaults is forwarded
        // unchanged.
        val updatedFlags = ComposeSupport.updateChangedFlags(changed or 1)
        AnimatedContent(
            targetState,
            modifier,
            transitionSpec,
            contentAlignment,
            label,
            contentKey,
            content,
            composer,
            updatedFlags,
            defaults
        )
    }
}
