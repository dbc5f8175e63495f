/*
 * Serves two roles chosen by kind. Kind 0 picks the animation spec for a content size change from
 * the sizes recorded for the initial and target states. Any other kind places a placeable at the
 * origin with a zIndex read at placement time.
 */
package app.compose

import app.animation.springOf
import app.geometry.PackedSize
import app.sets.StateHolder
import app.transition.FiniteAnimationSpec
import app.transition.TransitionAnimationHelper
import kotlin.jvm.internal.Lambda
import layout.Placeable
import layout.PlacementScope

class SpecLambda(
    val kind: Int,
    val owner: Any?,
    val source: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val context = p1 as TransitionAnimationHelper

                val sizeState = owner as ContentSizeState

                // A state with no recorded size counts as size 0.
                val initialSizeState = sizeState.targetSizes[context.initialState()] as StateHolder?
                var targetSize = 0L
                val initialSize =
                    if (initialSizeState != null) (initialSizeState.value as PackedSize).value else 0L
                val targetSizeState = sizeState.targetSizes[context.targetState()] as StateHolder?
                if (targetSizeState != null) {
                    targetSize = (targetSizeState.value as PackedSize).value
                }

                // The SizeTransform's spec is used when the transform exists and returns a
                // non-null spec; otherwise the default spring below is returned.
                val sizeTransform = (source as SizeTransformModifier).sizeTransform.value as SizeTransform?
                if (sizeTransform != null) {
                    val spec = sizeTransform.animationSpec(
                        PackedSize(initialSize),
                        PackedSize(targetSize)
                    ) as FiniteAnimationSpec?
                    if (spec != null) {
                        return spec
                    }
                }

                return springOf(0.0f, 0.0f, null, 7)
            }

            else -> {
                // The zIndex is read from the source on each placement, so a changed value takes
                // effect without building a new lambda.
                val scope = p1 as PlacementScope

                with(scope) {
                    (owner as Placeable).placeRelativeWithLayer(
                        0,
                        0,
                        (source as ChatRepository).zIndex.floatValue()
                    )
                }

                return Unit
            }
        }
    }
}
