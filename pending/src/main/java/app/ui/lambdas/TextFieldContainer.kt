/*
 * A composable lambda that builds one text field. It reads AppColors from LocalAppColors twice,
 * once for the background and once for the cursor brush, builds a modifier chain and passes
 * everything to b with a TextFieldBody as the decoration. TextFieldBody receives singleLine as
 * focused, text as placeholder, fontSize as textColor, trailing as content, flags as slot and hint
 * as text. As a result, hint is drawn only while text is empty.
 */
package app.ui.lambdas

import androidx.compose.material3.c4_2
import app.sets.k3_2
import kr.landebex.solroro.extension.ui.ComposeSupport
import theme.AppColors
import theme.LocalAppColors
import kotlin.jvm.internal.Lambda

class TextFieldContainer(
    @JvmField val modifier: v0.m_2,
    @JvmField val text: String,
    @JvmField val maxLength: Int,
    @JvmField val onTextChange: (String) -> Unit,
    @JvmField val flags: Int,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val colors: d0.u0_2,
    @JvmField val fieldColors: d0.t0_2,
    @JvmField val singleLine: Boolean,
    @JvmField val textStyle: b2.n0_2,
    @JvmField val minLines: Int,
    @JvmField val fontSize: Long,
    @JvmField val trailing: (k0.j_2, Int) -> Unit,
    @JvmField val hint: String,
) : Lambda<Unit>(2), (k0.j_2, Int) -> Unit {

    override fun invoke(composer: k0.j_2, changed: Int) {
        // When changed and 0xb equals 2 and H() returns true, c0() replaces all the work below.
        if ((changed and 0xb) == 2 && (composer as k0.y_2).H()) {
            (composer as k0.y_2).c0()
        } else {
            val rowModifier = androidx.compose.foundation.layout.c_2.g(modifier)
            val composerImpl = composer as k0.y_2
            composerImpl.i0(-1376420539)
            val colorsLocal: k3_2 = LocalAppColors
            val appColors = composerImpl.l(colorsLocal) as AppColors
            composerImpl.u(false)

            // Rounded background, height bound and inner padding of the field
            val chain = androidx.compose.foundation.layout.c_2.b(
                androidx.compose.foundation.a_2.e(rowModifier, appColors.inputBackground, c0.f_2.a(14f)),
                0.0f,
                48f,
                1,
            )
            val horizontal = 16f
            val vertical = 13f
            // b1_2 gets horizontal, vertical, horizontal, vertical in that order, so the two
            // values are each used twice.
            val padded = androidx.compose.foundation.layout.a_2.u(chain, v.b1_2(horizontal, vertical, horizontal, vertical))

            val style = v1.z_2.c(
                16744447, 0L, 0L, 0L, 0L, null, null, null,
                composerImpl.l(c4_2.a) as v1.z_2, null, null,
                g2.l_2(5), null,
            )

            composerImpl.i0(-1376420539)
            // AppColors is read again under its own group key, and cursorBrush is built from its
            // primary color.
            val cursorColors = composerImpl.l(colorsLocal) as AppColors
            composerImpl.u(false)
            val cursorBrush = a1.v0_2(cursorColors.primary)

            // Remembered value-change callback, keyed on the length limit and the listener
            composerImpl.i0(511388516)
            // Boolean or does not short-circuit, so both f calls always run. When invalid is true,
            // or K() returns dd.d_2.o, a new LimitedTextChange(maxLength, 0, onTextChange) is
            // built and passed to u0. Otherwise the value from K() is passed to b unchanged.
            val lengthChanged = composerImpl.f(maxLength)
            val invalid = lengthChanged or composerImpl.f(onTextChange)
            var onValueChange = composerImpl.K()
            if (invalid || onValueChange === dd.d_2.o) {
                onValueChange = LimitedTextChange(maxLength, 0, onTextChange)
                composerImpl.u0(onValueChange)
            }
            composerImpl.u(false)

            val composable = ComposeSupport.composableLambda(
                composer,
                -1493870872,
                TextFieldBody(singleLine, text, fontSize, trailing, flags, hint),
            )

            // The first mask moves flags bits 4–6 down to 1–3, keeps bits 10–15 in place, moves
            // bits 25–27 down to 19–21 and bits 28–30 down to 22–24, and lifts minLines bits 1–3
            // up to 25–27. For example, flags 0x2010 with minLines 1 gives 0x2002. The second mask
            // keeps minLines bits 4–6 and adds 0x30000.
            val flagsShifted = flags shr 6
            nu.b_2.b(
                text,
                onValueChange as (String) -> Unit,
                padded,
                enabled,
                readOnly,
                style,
                colors,
                fieldColors,
                singleLine,
                0,
                0,
                textStyle,
                null,
                null,
                cursorBrush,
                composable,
                composer,
                (flagsShifted and 0x1c00000) or
                    ((flags shr 3 and 0xe) or (flags and 0x1c00) or (0xe000 and flags) or (0x380000 and flagsShifted)) or
                    (minLines shl 24 and 0xe000000),
                (minLines and 0x70) or 0x30000,
                13824,
            )
        }
    }
}
