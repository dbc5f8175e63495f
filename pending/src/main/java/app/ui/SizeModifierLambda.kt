/*
 * Resolves the style against the layout direction, then resolves a typeface, then measures one and
 * two lines of TextSizeMeasurer.sampleText, and turns the line counts into pixel bounds. Each
 * result is kept in a composer slot through the i0, K, u0 and u calls. It is recomputed only when
 * its f checks return true or the slot still holds dd.d_2.o. Results are read in a fixed order:
 * style, then typeface, then one line, then two lines.
 */
package app.ui

/**
 * Modifier lambda that limits the height to the text height of [minSize] and [maxSize] lines.
 */
class SizeModifierLambda(
    val minSize: Int,
    val maxSize: Int,
    val style: v1.z_2?,
) : kotlin.jvm.internal.Lambda<Any?>(3), ug.o_2 {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val composer = arg2 as k0.j_2
        val composerImpl = composer as k0.y_2
        composerImpl.i0(408240218)
        com.bumptech.glide.e_2.Y0(minSize, maxSize)
        var modifier: v0.m_2 = v0.j_2.c
        // With the default pair there is nothing to measure. Only the group opened above is
        // closed, and the base v0.j_2.c is returned as it is.
        if (minSize == 1 && maxSize == Int.MAX_VALUE) {
            composerImpl.u(false)
        } else {
            val density = composerImpl.l(androidx.compose.ui.platform.e1_2.e) as h2.b_2
            val fontResolver = composerImpl.l(androidx.compose.ui.platform.e1_2.h) as a2.r_2
            val layoutDirection = composerImpl.l(androidx.compose.ui.platform.e1_2.k) as h2.j_2
            composerImpl.i0(511388516)
            val style = this.style
            // f is called on both values with a non-short-circuit or, so every key is checked even
            // when the first one already reports true.
            val styleChanged = composerImpl.f(style) or composerImpl.f(layoutDirection)
            var resolvedStyle = composerImpl.K()
            val empty = dd.d_2.o
            if (styleChanged || resolvedStyle === empty) {
                resolvedStyle = eu.a_2.n1(style, layoutDirection)
                composerImpl.u0(resolvedStyle)
            }
            composerImpl.u(false)
            val resolved = resolvedStyle as v1.z_2
            composerImpl.i0(511388516)
            val fontChanged = composerImpl.f(fontResolver) or composerImpl.f(resolved)
            var typeface = composerImpl.K()
            if (fontChanged || typeface === empty) {
                val spanStyle = resolved.a
                val family = spanStyle.f
                // A missing weight, font style or synthesis falls back to a2.d0_2.j, 0 or 1 before
                // the resolver is called.
                val weight = spanStyle.c ?: a2.d0_2.j
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val synthesis = spanStyle.e_4
                val synthesisValue = if (synthesis != null) synthesis.a else 1
                typeface = (fontResolver as a2.t_2).b(family, weight, fontStyleValue, synthesisValue)
                composerImpl.u0(typeface)
            }
            composerImpl.u(false)
            val typefaceState = typeface as k0.j3_2
            // typefaceState.value is one of the keys, so a new typeface value also invalidates
            // both cached measurements.
            val keys = arrayOf<Any?>(density, fontResolver, style, layoutDirection, typefaceState.value)
            composerImpl.i0(-568225417)
            var keysChanged = false
            for (index in 0 until 5) {
                keysChanged = keysChanged or composerImpl.f(keys[index])
            }
            var oneLine = composerImpl.K()
            if (keysChanged || oneLine === empty) {
                oneLine = h2.i_2.b(
                    TextSizeMeasurer.measure(resolved, density, fontResolver, TextSizeMeasurer.sampleText, 1)
                )
                composerImpl.u0(oneLine)
            }
            composerImpl.u(false)
            val oneLineHeight = (oneLine as Number).toInt()
            // These are the same five keys, checked again in a separate group, so the two-line
            // height is cached independently of the one-line height.
            val sameKeys = arrayOf<Any?>(density, fontResolver, style, layoutDirection, typefaceState.value)
            composerImpl.i0(-568225417)
            var sameKeysChanged = false
            for (index in 0 until 5) {
                sameKeysChanged = sameKeysChanged or composerImpl.f(sameKeys[index])
            }
            var twoLines = composerImpl.K()
            if (sameKeysChanged || twoLines === empty) {
                val sample = TextSizeMeasurer.sampleText
                twoLines = h2.i_2.b(
                    TextSizeMeasurer.measure(resolved, density, fontResolver, sample + "\n" + sample, 2)
                )
                composerImpl.u0(twoLines)
            }
            composerImpl.u(false)
            // The difference is the height that one extra line adds. For example, 40 px for two
            // lines and 22 px for one line give a lineHeight of 18.
            val lineHeight = (twoLines as Number).toInt() - oneLineHeight
            var maxHeight: Int? = null
            // A minSize of 1 gives no lower bound. Otherwise, minSize 3 with oneLineHeight 22 and
            // lineHeight 18 gives 2 * 18 + 22 = 58 px.
            val minHeight: Int? = if (minSize == 1) {
                null
            } else {
                (minSize - 1) * lineHeight + oneLineHeight
            }
            if (maxSize != Int.MAX_VALUE) {
                maxHeight = (maxSize - 1) * lineHeight + oneLineHeight
            }
            // A missing bound is passed as Float.NaN. A pixel height passes through density.T
            // before it reaches c_2.i.
            modifier = androidx.compose.foundation.layout.c_2.i(
                modifier,
                if (minHeight != null) density.T(minHeight) else Float.NaN,
                if (maxHeight != null) density.T(maxHeight) else Float.NaN
            )
            composerImpl.u(false)
        }
        return modifier
    }
}
