/*
 * Turns a target Float, Dp or Int into animated composable state by filling in defaults and
 * forwarding to one shared routine. Each typed entry point resolves its defaulted arguments from
 * bits of defaultsMask, repacks its changed flags into the positions animateValue reads, and calls
 * animateValue with the matching converter. animateValue keeps its animation data, a channel, a
 * send effect and an effect runner in the composer's remembered slots. It pushes each new target
 * into the channel and returns the animated value state. Remembered values come back in the order
 * they were stored, so the sequence of rememberedValue calls in a method must be the same on every
 * call.
 */
package animation

import channelkit.ChannelFactory
import channels.Channel
import effects.ChannelSendEffect
import compose.runtime.internal.ComposeState
import compose.runtime.internal.Composer
import compose.runtime.internal.ComposerKt
import runtime.Effects
import compose.runtime.internal.MutableState
import app.density.Dp

object AnimationFactory {
    @JvmField
    val defaultSpec: FloatAnimationSpec = SpecFactory.spring()

    // Set bits of defaultsMask mark parameters that take their default value.
    @JvmStatic
    fun animateFloat(
        value: Float,
        animationSpec: AnimationSpec?,
        label: String?,
        finishedListener: ((Float) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaultsMask: Int
    ): ComposeState {
        val fallbackSpec = defaultSpec
        // Bit 2 selects the default spring, bit 8 the default label and bit 0x10 drops the
        // finished listener. An explicit spec that is the same object as defaultSpec takes the
        // same path as the default below.
        var spec: AnimationSpec? = if ((defaultsMask and 2) != 0) fallbackSpec else animationSpec
        val resolvedLabel = if ((defaultsMask and 8) != 0) "FloatAnimation" else label
        val listener = if ((defaultsMask and 0x10) != 0) null else finishedListener
        // The default spring is swapped for a remembered spring with threshold 0.01. The two
        // replace groups use distinct keys so the composer can tell which branch ran. The cached
        // spring is rebuilt only when changedFloat reports a change for the constant 0.01 or
        // nothing was remembered yet.
        if (spec === fallbackSpec) {
            composer.startReplaceGroup(1125558999)
            val invalid = composer.changedFloat(0.01f)
            var cached = composer.rememberedValue()
            if (invalid || cached === ComposerKt.EMPTY) {
                cached = SpecFactory.spring(threshold = 0.01f)
                composer.updateRememberedValue(cached)
            }
            spec = cached as FloatAnimationSpec
            composer.endGroup(false)
        } else {
            composer.startReplaceGroup(1125668925)
            composer.endGroup(false)
        }
        // Only bits 10 to 12 of changed survive, moved up to bits 13 to 15: changed 0x1c00 becomes
        // 0xe000, while changed 0x0200 becomes 0.
        return animateValue(
            value,
            AnimConverters.floatConverter,
            spec,
            0.01f,
            resolvedLabel,
            listener,
            composer,
            (changed shl 3) and 0xe000,
            0
        )
    }

    @JvmField
    val dpSpec: FloatAnimationSpec = SpecFactory.spring(threshold = Dp(0.1f))

    @JvmStatic
    fun animateDp(
        value: Float,
        animationSpec: ExpiryState?,
        label: String?,
        composer: Composer,
        changed: Int,
        defaultsMask: Int
    ): ComposeState {
        // Bit 2 selects dpSpec and bit 4 the label. Passing defaultsMask 8 onward makes
        // animateValue drop the threshold, and no finished listener is passed.
        val spec: AnimationSpec? = if ((defaultsMask and 2) != 0) dpSpec else animationSpec
        val resolvedLabel = if ((defaultsMask and 4) != 0) "DpAnimation" else label
        // Bits 4 to 6 of changed move to bits 7 to 9, and bits 7 to 9 move to bits 13 to 15, so
        // changed 0x70 becomes 0x380.
        return animateValue(
            Dp(value),
            AnimConverters.dpConverter,
            spec,
            null,
            resolvedLabel,
            null,
            composer,
            ((changed shl 3) and 0x380) or ((changed shl 6) and 0xe000),
            8
        )
    }

    @JvmField
    val intSpec: FloatAnimationSpec = SpecFactory.spring(threshold = 1)

    @JvmStatic
    fun animateInt(
        value: Int,
        animationSpec: ExpiryState?,
        label: String?,
        composer: Composer,
        changed: Int,
        defaultsMask: Int
    ): ComposeState {
        // Only the spec has a default bit here; the label is passed through as given, even when
        // null.
        val spec: AnimationSpec? = if ((defaultsMask and 2) != 0) intSpec else animationSpec
        // The repacked flags keep bits 1 to 3, move bits 4 to 6 to bits 7 to 9, bits 7 to 9 to
        // bits 13 to 15, and bits 10 to 12 to bits 16 to 18, so changed 0x400 becomes 0x10000.
        val shifted = changed shl 6
        return animateValue(
            value,
            AnimConverters.intConverter,
            spec,
            null,
            label,
            null,
            composer,
            (changed and 0xe) or ((changed shl 3) and 0x380) or (0xe000 and shifted) or (shifted and 0x70000),
            8
        )
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun animateValue(
        targetValue: Any?,
        converter: AnimTypeConverter?,
        animationSpec: AnimationSpec?,
        threshold: Float?,
        label: String?,
        finishedListener: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        defaultsMask: Int
    ): ComposeState {
        val empty = ComposerKt.EMPTY
        var resolvedThreshold = threshold
        // Bit 8 discards any threshold, so the spec below is used without adjustment.
        if ((defaultsMask and 8) != 0) {
            resolvedThreshold = null
        }
        // The first remembered slot holds a state created from null. If that state's value is ever
        // set, it takes precedence over the data's own value state in the return.
        var cachedState = composer.rememberedValue()
        if (cachedState === empty) {
            cachedState = androidx.compose.runtime.d_2.j(null)
            composer.updateRememberedValue(cachedState)
        }
        val animationState = cachedState as MutableState
        // AnimationData is built only when its slot is empty, so later changes to converter or
        // threshold do not reach it; only new targets travel through the channel.
        var cachedData = composer.rememberedValue()
        if (cachedData === empty) {
            cachedData = AnimationData(targetValue, converter, resolvedThreshold)
            composer.updateRememberedValue(cachedData)
        }
        val animatedConverter = cachedData as AnimationData
        val listener = androidx.compose.runtime.d_2.k(finishedListener, composer)

        var spec = animationSpec
        // A float spring whose visibility threshold differs is copied with the same damping and
        // stiffness. With animateFloat's default, the remembered spring and the threshold both
        // hold 0.01, so no copy is made.
        if (resolvedThreshold != null && spec is FloatAnimationSpec) {
            if (spec.visibilityThreshold != resolvedThreshold) {
                spec = FloatAnimationSpec(
                    spec.dampingRatio,
                    spec.stiffness,
                    resolvedThreshold
                )
            }
        }
        val specState = androidx.compose.runtime.d_2.k(spec, composer)

        // The channel is created once and is passed as a key to both effects below.
        var cachedChannel = composer.rememberedValue()
        if (cachedChannel === empty) {
            cachedChannel = ChannelFactory.create(-1)
            composer.updateRememberedValue(cachedChannel)
        }
        val targetChangeSignal = cachedChannel as Channel

        // Values of (changed and 0xe) pick the case: 0 and 8 or above ask the composer to compare
        // targetValue, 4 forces true, and 2 or 6 skip the check. The leading or does not
        // short-circuit, so the channel comparison always runs.
        val targetChanged = composer.changed(targetChangeSignal) or
            ((((changed and 0xe) xor 6) > 4 && composer.changed(targetValue)) || (changed and 6) == 4)
        var sendEffect = composer.rememberedValue()
        // A new send effect carrying the current target replaces the remembered one whenever the
        // target changed, so each new target is handed to the channel.
        if (targetChanged || sendEffect === empty) {
            sendEffect = ChannelSendEffect(1, targetChangeSignal, targetValue)
            composer.updateRememberedValue(sendEffect)
        }
        Effects.sideEffect(sendEffect as () -> Unit, composer)

        // Plain or makes all four comparisons run on every call. A change in any of them rebuilds
        // the effect runner.
        val effectKeysChanged = (composer.changed(targetChangeSignal) or composer.changed(animatedConverter) or
            composer.changedInstance(specState) or composer.changedInstance(listener))
        var runner = composer.rememberedValue()
        if (effectKeysChanged || runner === empty) {
            val effect = AnimateValueEffect(targetChangeSignal, animatedConverter, specState, listener, null)
            composer.updateRememberedValue(effect)
            runner = effect
        }
        // The runner is given the channel, the data, the spec state and the listener state, and is
        // launched keyed on the channel.
        Effects.launchedEffect(runner as (Any?, Any?) -> Any?, composer, targetChangeSignal)

        // If the first slot's state holds nothing, the data's value state is returned instead.
        val animatedValueInstance = animationState.value as ComposeState?

        return animatedValueInstance ?: animatedConverter.valueState
    }
}
