/*
 * A restart lambda that calls InputField again with every captured field and the composer it
 * receives, and ignores the changed argument. composableKey is ORed with 1 before
 * updateChangedFlags, the Int field named composer goes through updateChangedFlags as it is, and
 * contentType is passed directly.
 */
package app.ui.lambdas

import components.InputField
import kr.landebex.solroro.extension.ui.ComposeSupport
import kotlin.jvm.internal.Lambda

// Restarts the input field composable with the captured arguments
class TextFieldForward(
    @JvmField val modifier: v0.m_2,
    @JvmField val strA: String,
    @JvmField val strB: String,
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val value: (String) -> Unit,
    @JvmField val flags: Int,
    @JvmField val trailing: (k0.j_2, Int) -> Unit,
    @JvmField val keyboardOptions: d0.u0_2,
    @JvmField val surfaceColors: d0.t0_2,
    @JvmField val singleLine: Boolean,
    @JvmField val runtimeStyle: b2.n0_2,
    @JvmField val composableKey: Int,
    @JvmField val composer: Int,
    @JvmField val contentType: Int,
) : Lambda<Unit>(2), (k0.j_2, Int) -> Unit {
    override fun invoke(composer: k0.j_2, changed: Int) {
        // Inside invoke, the name composer means the parameter, so the Int field has to be read as
        // this.composer. Without this, the composer object would be passed where an Int is
        // expected and the code would not compile.
        InputField(
            modifier,
            strA,
            strB,
            enabled,
            readOnly,
            value,
            flags,
            trailing,
            keyboardOptions,
            surfaceColors,
            singleLine,
            runtimeStyle,
            composer,
            ComposeSupport.updateChangedFlags(composableKey or 1),
            ComposeSupport.updateChangedFlags(this.composer),
            contentType,
        )
    }
}
