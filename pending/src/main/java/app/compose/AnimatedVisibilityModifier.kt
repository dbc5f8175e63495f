/*
 * Builds the modifier chain that animates content in and out for a transition. On each composition
 * it remembers a visibility flag keyed on the transition state, and it adds animations only while
 * that flag is true. Kind 0 creates deferred size and offset animations, remembers a
 * SizeChangeModifier built from them and the enter and exit specs, and chains optional clipping
 * before it. Any other kind creates one slide animation and chains a remembered
 * SlideOffsetModifier. Every composer group started here must be ended in the same order on every
 * path.
 */
package app.compose

import androidx.compose.ui.draw.clipToBounds
import app.alignment.AlignmentDefaults
import app.animation.createDeferredAnimation
import app.modifier.ContentAlignment
import app.modifier.EmptyModifier
import app.modifier.Modifier
import app.runtime.mutableStateOf
import app.runtime.rememberUpdated
import app.sets.Composer
import app.sets.ComposerImpl
import app.sets.MutableStateHolder
import app.sets.StateHolder
import app.slots.Slots
import app.transition.Converters
import app.transition.TransitionState
import kotlin.jvm.internal.Lambda

/**
 * A three-argument composable lambda whose kind selects size-and-offset behaviour (0) or slide
 * behaviour (any other value); the enter and exit holders are read again on every composition.
 */
class AnimatedVisibilityModifier(
    val transitionState: TransitionState,
    enter: MutableStateHolder,
    exit: MutableStateHolder,
    val kind: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    val enterValue: StateHolder = enter
    val exitValue: StateHolder = exit
    /**
     * Prefix of the remembered animation labels, giving for example "Built-in slide".
     */
    val label: String = "Built-in"

    /**
     * Opens an outer replaceable group and closes it on every path with the final end(false) in
     * each branch; when the visibility flag is false the input modifier is returned unchanged.
     */
    fun composeModifier(modifier: Modifier, composer: Composer): Modifier {
        var result = modifier
        val empty = Slots.empty
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-140634085)
                composerImpl.startReplaceableGroup(1157296644)
                // The flag is recreated as false when changed() reports a different
                // transitionState or the slot still holds the Slots.empty sentinel, so a new
                // transition starts hidden.
                val transitionChanged = composerImpl.changed(transitionState)
                var rememberedVisible = composerImpl.rememberedValue()
                if (transitionChanged || rememberedVisible === empty) {
                    rememberedVisible = mutableStateOf(false)
                    composerImpl.updateRememberedValue(rememberedVisible)
                }
                composerImpl.end(false)
                val isVisible = rememberedVisible as MutableStateHolder

                // A settled, idle transition clears the flag; otherwise the flag is set when
                // either spec is present, and when both are null it keeps its previous value.
                if (transitionState.currentState == transitionState.targetState &&
                    !transitionState.isRunning
                ) {
                    // In this scenario, the enter transition does not run.
                    isVisible.value = false
                } else if (enterValue.value != null || exitValue.value != null) {
                    isVisible.value = true
                }

                if (isVisible.value as Boolean) {
                    // When state() contains PreEnter and Visible, the enter spec's alignment wins
                    // and the exit spec is the fallback; otherwise the order is reversed, and the
                    // result is null when neither spec has one.
                    val alignment: ContentAlignment? =
                        if (transitionState.state().contains(
                                EnterExitState.PreEnter, EnterExitState.Visible
                            )
                        ) (enterValue.value as EpisodeWrapper?)?.alignment
                            ?: (exitValue.value as EpisodeWrapper?)?.alignment
                        else (exitValue.value as EpisodeWrapper?)?.alignment
                            ?: (enterValue.value as EpisodeWrapper?)?.alignment

                    // Wrapping the alignment in an updated state lets the remembered
                    // SizeChangeModifier read the latest alignment instead of the one captured
                    // when it was built.
                    val currentAlignment = rememberUpdated(alignment, composerImpl)

                    val sizeConverter = Converters.size
                    composerImpl.startReplaceableGroup(-492369756)
                    var sizeLabel = composerImpl.rememberedValue()
                    // The label string is built only on the first composition and is read back
                    // from the slot afterwards.
                    if (sizeLabel === empty) {
                        sizeLabel = "$label shrink/expand"
                        composerImpl.updateRememberedValue(sizeLabel)
                    }
                    composerImpl.end(false)
                    // Deferred size animation driven by transitionState; it is handed to
                    // SizeChangeModifier together with the offset animation.
                    val sizeAnimation = createDeferredAnimation(
                        transitionState, sizeConverter, sizeLabel as String, composerImpl, 0
                    )

                    // The offset animation is keyed on whether the transition has settled.
                    composerImpl.startMovableGroup(
                        -1553213689,
                        transitionState.currentState == transitionState.targetState
                    )
                    // This sits inside the movable group, so when the settled key flips, a
                    // different group is used and the offset label and animation are created for
                    // that key instead of being reused.
                    val offsetConverter = Converters.offset
                    composerImpl.startReplaceableGroup(-492369756)
                    var offsetLabel = composerImpl.rememberedValue()
                    if (offsetLabel === empty) {
                        offsetLabel = "$label InterruptionHandlingOffset"
                        composerImpl.updateRememberedValue(offsetLabel)
                    }
                    composerImpl.end(false)
                    val offsetAnimation = createDeferredAnimation(
                        transitionState, offsetConverter, offsetLabel as String, composerImpl, 0
                    )
                    // Closes the movable group; it must end before the next replaceable group
                    // starts, or the group nesting goes out of balance.
                    composerImpl.end(false)

                    composerImpl.startReplaceableGroup(1157296644)
                    val modifierChanged = composerImpl.changed(transitionState)
                    var rememberedModifier = composerImpl.rememberedValue()
                    if (modifierChanged || rememberedModifier === empty) {
                        // Rebuilt only for a new transitionState, so a single instance keeps its
                        // currentAlignment field across recompositions of the same transition.
                        rememberedModifier = SizeChangeModifier(
                            sizeAnimation, offsetAnimation, enterValue, exitValue, currentAlignment
                        )
                        composerImpl.updateRememberedValue(rememberedModifier)
                    }
                    composerImpl.end(false)
                    val sizeChangeModifier = rememberedModifier as SizeChangeModifier

                    // Alignment is captured once when a transition begins and is cleared when it
                    // settles; if the alignment holder changes mid-transition, the captured value
                    // stays until currentState equals targetState again, and
                    // AlignmentDefaults.initial is used when neither spec gives one.
                    if (transitionState.currentState == transitionState.targetState) {
                        sizeChangeModifier.currentAlignment = null
                    } else if (sizeChangeModifier.currentAlignment == null) {
                        sizeChangeModifier.currentAlignment =
                            currentAlignment.value as ContentAlignment? ?: AlignmentDefaults.initial
                    }

                    // Content is clipped unless one of the specs turns clipping off.
                    val clipDisabled = (enterValue.value as EpisodeWrapper?)?.clip == false ||
                        (exitValue.value as EpisodeWrapper?)?.clip == false

                    // Starting from the empty modifier lets the clip step drop out: with
                    // clipDisabled true the result is modifier then sizeChangeModifier, otherwise
                    // clipToBounds sits between them.
                    val emptyModifier = EmptyModifier.instance
                    result = modifier
                        .then(if (clipDisabled) emptyModifier else emptyModifier.clipToBounds())
                        .then(sizeChangeModifier)
                }
                // Closes the outer group opened at the start of this branch, whether or not the
                // flag was set.
                composerImpl.end(false)
                return result
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(158379472)
                composerImpl.startReplaceableGroup(1157296644)
                val transitionChanged = composerImpl.changed(transitionState)
                var rememberedVisible = composerImpl.rememberedValue()
                if (transitionChanged || rememberedVisible === empty) {
                    rememberedVisible = mutableStateOf(false)
                    composerImpl.updateRememberedValue(rememberedVisible)
                }
                composerImpl.end(false)
                val isVisible = rememberedVisible as MutableStateHolder

                if (transitionState.currentState == transitionState.targetState &&
                    !transitionState.isRunning
                ) {
                    // In this scenario, the enter transition does not run.
                    isVisible.value = false
                } else if (enterValue.value != null || exitValue.value != null) {
                    isVisible.value = true
                }

                // Only an offset animation is needed here; no clipping or alignment handling is
                // applied.
                if (isVisible.value as Boolean) {
                    val offsetConverter = Converters.offset
                    composerImpl.startReplaceableGroup(-492369756)
                    var slideLabel = composerImpl.rememberedValue()
                    if (slideLabel === empty) {
                        slideLabel = "$label slide"
                        composerImpl.updateRememberedValue(slideLabel)
                    }
                    composerImpl.end(false)
                    val slideAnimation = createDeferredAnimation(
                        transitionState, offsetConverter, slideLabel as String, composerImpl, 0
                    )

                    // Remembered like the size modifier: a new SlideOffsetModifier is built only
                    // when transitionState changes, and it receives the slide animation and both
                    // spec holders.
                    composerImpl.startReplaceableGroup(1157296644)
                    val modifierChanged = composerImpl.changed(transitionState)
                    var rememberedModifier = composerImpl.rememberedValue()
                    if (modifierChanged || rememberedModifier === empty) {
                        rememberedModifier = SlideOffsetModifier(slideAnimation, enterValue, exitValue)
                        composerImpl.updateRememberedValue(rememberedModifier)
                    }
                    composerImpl.end(false)
                    result = modifier.then(rememberedModifier as SlideOffsetModifier)
                }
                composerImpl.end(false)
                return result
            }
        }
    }

    /**
     * Unpacks the lambda arguments; p3 must be a Number, and its int value does not affect the
     * result; both branches delegate to composeModifier, which branches on kind itself.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composeModifier(modifier, composer)
        }

        else -> {
            val modifier = p1 as Modifier
            val composer = p2 as Composer
            (p3 as Number).toInt()
            composeModifier(modifier, composer)
        }
    }
}
