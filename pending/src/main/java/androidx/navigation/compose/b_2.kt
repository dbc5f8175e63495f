/*
 * Four-argument composable lambda used as three shared instances whose variant is chosen by g.
 * Variants 0 and 1 ignore their arguments. Any other value reads p2 as the text, p3 as the
 * composer and p4 as the changed flags, ignores p1, and draws the text centred. It takes the
 * theme's body style, the theme text colour and a font size scaled through Widgets.
 */
package androidx.navigation.compose

import androidx.compose.material3.c4_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlin.jvm.internal.Lambda
import theme.AppTheme
import widgets.Widgets

class b_2(val g: Int) : Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (g) {
            0 -> Unit
            1 -> Unit
            else -> {
                val text = p2 as String
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The modifier does not depend on the arguments, so every call lays the text out
                // the same way.
                val modifier = androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.c_2.e(Modifier), 0.0f, 1, 1
                )
                val style = AppTheme.typography(composer).body
                val fontSize = Widgets.scaledFontSize(AppTheme.typography(composer).body.fontSize, composer)
                // The flags pass on bits from changed shifted down by 3 and masked with 0xe, with
                // 0x30 always set. For example changed 0x12 gives 2 and 0xe, which is 2, and 0x30
                // turns that into 0x32.
                c4_2.b(
                    text, modifier, AppTheme.colors(composer).textColor, fontSize, null, null, null, 0L, null,
                    TextAlign.Center, 0L, 3, false, 0, 0, null, style, composer,
                    changed shr 3 and 0xe or 0x30, 48, 62960
                )
            }
        }
    }

    /**
     * Shared instances for g 0, 1 and 2; only j, whose g is 2, draws anything.
     */
    companion object {
        @JvmField
        val h: b_2 = b_2(0)

        @JvmField
        val i: b_2 = b_2(1)

        @JvmField
        val j: b_2 = b_2(2)
    }
}
