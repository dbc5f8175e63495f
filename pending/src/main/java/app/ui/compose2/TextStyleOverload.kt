/*
 * Stores every argument of a text call and replays it through content. Invoke only casts its two
 * arguments and hands them to content. Content picks AppText or Text from the variant. The stored
 * CharSequence must match the chosen call, or the cast in content fails.
 */
package app.ui.compose2

import app.graphics.BrushSpec
import app.runtime.UiComposer
import app.text.StyledText
import app.text.TextLayoutInfo
import app.text.TextStyleSpec
import app.text.font.FontFamilySpec
import app.text.font.FontStyleSpec
import app.text.font.FontWeightSpec
import app.text.style.TextAlignSpec
import app.text.style.TextDecorationSpec
import app.ui.modifier.Modifier2
import app.ui5.AppText
import app.ui5.Text
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

/** Variant 0 draws styled text, any other variant draws a plain string. */
class TextStyleOverload(
    val text: CharSequence?,
    val modifier: Modifier2?,
    val color: Long,
    val secondaryColor: Long,
    val brush: BrushSpec?,
    val fontSize: Long,
    val fontStyle: FontStyleSpec?,
    val fontWeight: FontWeightSpec?,
    val fontFamily: FontFamilySpec?,
    val letterSpacing: Long,
    val textDecoration: TextDecorationSpec?,
    val textAlign: TextAlignSpec?,
    val lineHeight: Long,
    val overflow: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val onTextLayout: Function1<TextLayoutInfo, Unit>?,
    val style: TextStyleSpec?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int,
    val variant: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Called from invoke with the composer taken from the first argument. The changed flags come
     * from fields, with bit 0 forced on in changed.
     */
    fun content(composer: UiComposer?, flags: Int) {
        val changed1 = this.changed1
        val changed = this.changed
        val text = this.text
        when (variant) {
            0 -> {
                // Text is cast to StyledText, so a CharSequence of another type fails here.
                AppText(
                    text as StyledText?, modifier, color, secondaryColor, brush, fontSize, fontStyle,
                    fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                    overflow, softWrap, maxLines, onTextLayout, style, composer,
                    updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
                )
                return
            }

            else -> {
                // Every variant other than 0 ends up here, and text must be a String or null.
                Text(
                    text as String?, modifier, color, secondaryColor, brush, fontSize, fontStyle,
                    fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                    overflow, softWrap, maxLines, onTextLayout, style, composer,
                    updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
                )
                return
            }
        }
    }

    /**
     * Both branches make the same call. The choice between AppText and Text happens only inside
     * content.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                content(p1 as UiComposer?, (p2 as Number).toInt())
                return
            }

            else -> {
                content(p1 as UiComposer?, (p2 as Number).toInt())
                return
            }
        }
    }
}
