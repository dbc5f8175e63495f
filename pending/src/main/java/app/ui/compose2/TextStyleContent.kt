/*
 * Stores every argument of a FontLabel call and replays that call when invoked. Invoke takes the
 * composer from its first argument. The stored changed flags gain bit 0 and pass through
 * updateChangedFlags before use.
 */
package app.ui.compose2

import app.graphics.BrushSpec
import app.runtime.UiComposer
import app.text.TextLayoutInfo
import app.text.TextStyleSpec
import app.text.font.FontStyleSpec
import app.text.font.FontWeightSpec
import app.text.style.TextAlignSpec
import app.text.style.TextDecorationSpec
import app.ui.modifier.Modifier2
import app.ui5.FontLabel
import kotlin.jvm.internal.Lambda
import kr.landebex.solroro.extension.ui.updateChangedFlags

class TextStyleContent(
    val text: String?,
    val modifier: Modifier2?,
    val color: Long,
    val secondaryColor: Long,
    val brush: BrushSpec?,
    val fontSize: Long,
    val fontStyle: FontStyleSpec?,
    val fontWeight: FontWeightSpec?,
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
    val defaults: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as UiComposer
        (p2 as Number).toInt()
        // Bit 0 is forced on in changed before the update, so a stored 6 is passed as 7. changed1
        // and defaults pass through without that bit being added.
        FontLabel(
            text, modifier, color, secondaryColor, brush, fontSize, fontStyle, fontWeight,
            letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines,
            onTextLayout, style, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
}
