/*
 * Draws one of two layouts for an animated-content slot. When the target is true it shows a
 * TitleSection whose modifier comes from a remembered StateUpdater over expandedState; otherwise
 * it shows a rounded placeholder box on the collapsed background color. Before choosing, it copies
 * whether the transition is still running into visibleFlag, which the caller reads to hold back
 * its header.
 */
package app.eventpass.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.ui.theme.ColorTokens
import app.ui.compose2.StateUpdater
import effects.ModifierEffects
import kotlin.jvm.internal.Lambda
import app.model2.Ordered
import layout.Placeholders
import sections.TitleSection
import shapes.Rounding
import shapes.Shapes

class AnimatedContentLambda(
    val expandedState: MutableIntState,
    val title: String,
    val contentState: Ordered,
    val onClick: () -> Unit,
    val baseFlags: Int,
    val extraFlags: Int,
    val visibleFlag: MutableState<Boolean>,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, Boolean, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        expanded: Boolean,
        composer: Composer,
        flags: Int,
    ) {
        // Written on every invocation, so the flag stays true while the transition animates and
        // goes false once it settles.
        visibleFlag.value = animatedContentScope.transition.isRunning
        if (expanded) {
            composer.startReplaceableGroup(64030459)
            composer.startReplaceableGroup(1157296644)
            val changed = composer.changed(expandedState)
            var sizeUpdater = composer.rememberedValue()
            // The updater is built on first composition, when the slot still holds Composer.Empty,
            // and rebuilt only when a different expandedState instance arrives.
            if (changed || sizeUpdater == Composer.Empty) {
                sizeUpdater = StateUpdater(expandedState, 1)
                composer.updateRememberedValue(sizeUpdater)
            }
            composer.endReplaceableGroup()
            val expandedModifier = androidx.compose.ui.layout.a_2.m(Modifier, sizeUpdater as Function1<*, *>)
            // The flag word takes bits from both caller words: baseFlags 0x1C00 becomes 0x70 after
            // the shift and mask, extraFlags 0x380 becomes 0x1C00, and together with 0x200 the
            // result is 0x1E70.
            TitleSection(
                expandedModifier,
                title,
                contentState,
                onClick,
                composer,
                baseFlags shr 6 and 0x70 or 0x200 or (extraFlags shl 3 and 0x1c00),
                0,
            )
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(64030898)
            val collapsedModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.c_2.f(Modifier, 1.0f),
                ColorTokens.collapsedBackground,
            )
            Placeholders.placeholder(
                ModifierEffects.withPlaceholder(collapsedModifier, Shapes.placeholder, Rounding(12)),
                composer,
                0,
            )
            composer.endReplaceableGroup()
        }
    }
}
