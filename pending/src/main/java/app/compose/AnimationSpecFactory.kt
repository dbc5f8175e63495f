/*
 * Supplies Compose transition pieces from one three-argument lambda whose kind picks the job:
 * kinds 0 and 1 choose the fade or scale spec for the current enter/exit segment, and any other
 * kind builds a clipped, size-animating modifier. The two stored values change meaning with kind.
 * For 0 and 1 they are the EnterTransition and ExitTransition. On the modifier path, enterState is
 * the size-change listener and exitState the IntSize spec. Each path opens and closes its own
 * replaceable groups, so starts and ends must stay paired when a branch is edited.
 */
package app.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.unit.IntSize
import app.screens.ScreenComposables
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda

class AnimationSpecFactory(@JvmField val kind: Int,
    @JvmField val enterState: Any?, @JvmField val exitState: Any?) :
    Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only PreEnter→Visible reads the enter transition, and only Visible→PostExit reads the exit
     * transition. Every other segment falls back to DefaultAlphaAndScaleSpring, as does a
     * transition with no fade entry (kind 0) or no scale entry (otherwise). Example: kind 0 on
     * PreEnter→Visible, with enter data that has no fade, returns DefaultAlphaAndScaleSpring.
     */
    fun resolveSpec(segment: Transition.Segment<EnterExitState>, composer: Composer): FiniteAnimationSpec<Float> {
        val postExit = EnterExitState.PostExit
        val visible = EnterExitState.Visible
        val preEnter = EnterExitState.PreEnter
        when (kind) {
            0 -> {
                composer.startReplaceableGroup(-57153604)
                val spec = when {
                    with(segment) { preEnter isTransitioningTo visible } -> {
                        val enterFade = (enterState as EnterTransition).data.fade
                        enterFade?.animationSpec ?: DefaultAlphaAndScaleSpring
                    }

                    with(segment) { visible isTransitioningTo postExit } -> {
                        val exitFade = (exitState as ExitTransition).data.fade
                        exitFade?.animationSpec ?: DefaultAlphaAndScaleSpring
                    }

                    else -> DefaultAlphaAndScaleSpring
                }
                composer.endReplaceableGroup()
                return spec
            }
            else -> {
                composer.startReplaceableGroup(-53984035)
                val spec = when {
                    with(segment) { preEnter isTransitioningTo visible } -> {
                        val enterScale = (enterState as EnterTransition).data.scale
                        enterScale?.animationSpec ?: DefaultAlphaAndScaleSpring
                    }

                    with(segment) { visible isTransitioningTo postExit } -> {
                        val exitScale = (exitState as ExitTransition).data.scale
                        exitScale?.animationSpec ?: DefaultAlphaAndScaleSpring
                    }

                    else -> DefaultAlphaAndScaleSpring
                }
                composer.endReplaceableGroup()
                return spec
            }
        }
    }

    /**
     * The third argument is cast to Number and its value dropped, so a non-numeric value there
     * throws ClassCastException before any work is done.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0, 1 -> {
                val segment = p1 as Transition.Segment<EnterExitState>
                val composer = p2 as Composer
                (p3 as Number).toInt()
                resolveSpec(segment, composer)
            }
            else -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-843180607)
                composer.startReplaceableGroup(773894976)
                composer.startReplaceableGroup(-492369756)
                val remembered = composer.rememberedValue()
                val empty = Composer.Empty
                // A new holder is made through ComposeHelpers.rememberScopeCanceller only when the
                // slot still holds Composer.Empty; otherwise the remembered holder and its scope
                // are reused.
                val scopeCanceller = if (remembered === empty) {
                    ComposeHelpers.rememberScopeCanceller(
                        ScreenComposables.createCompositionCoroutineScope(EmptyCoroutineContext, composer),
                        composer
                    )
                } else {
                    remembered
                }
                composer.endReplaceableGroup()
                val scope = (scopeCanceller as CompositionScopedCoroutineScopeCanceller).coroutineScope
                composer.endReplaceableGroup()
                val animationSpec = exitState as FiniteAnimationSpec<IntSize>
                composer.startReplaceableGroup(1157296644)
                val scopeChanged = composer.changed(scope)
                var sizeModifier = composer.rememberedValue()
                // The modifier is rebuilt when the scope differs from the last pass or nothing is
                // remembered yet, so a new scope is never paired with a modifier built on the old
                // one.
                if (scopeChanged || sizeModifier === empty) {
                    sizeModifier = SizeAnimationModifier(animationSpec, scope)
                    composer.updateRememberedValue(sizeModifier)
                }
                composer.endReplaceableGroup()
                val animationModifier = sizeModifier as SizeAnimationModifier
                // The listener is reassigned on every pass, even when the modifier is reused, so a
                // new listener takes effect without rebuilding it; the cast accepts null.
                animationModifier.listener = enterState as ((IntSize, IntSize) -> Unit)?
                val result = modifier.clipToBounds().then(animationModifier)
                composer.endReplaceableGroup()
                result
            }
        }
    }

}
