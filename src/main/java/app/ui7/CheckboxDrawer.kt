/*
 * Paints a checkbox background whose fill color depends on whether the box is checked and enabled;
 * unchecked boxes also get a thin outline stroke drawn on top.
 */
package app.ui7

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

fun DrawScope.CheckboxDrawer(checkboxColors: CheckboxColors, checked: Boolean, enabled: Boolean) {
    val colorDefaults = if (checked) checkboxColors.checkedEnabled else checkboxColors.uncheckedEnabled
    // The disabled state replaces the enabled choice: for example, checked and disabled selects
    // checkedDisabled.
    val that = if (enabled) colorDefaults else if (checked) checkboxColors.checkedDisabled else checkboxColors.uncheckedDisabled
    drawRoundRect(color = that, cornerRadius = CornerRadius(Spacing.toPx()))
    // Only the unchecked box gets an outline, inset by half the border width
    if (checked) return
    val insetSize = BorderWidth.toPx() / 2
    // With IconSize 22dp and BorderWidth 1dp, the outline square is 21dp and is offset by 0.5dp,
    // so the centered 1dp stroke spans 0 to 22dp and stays inside the canvas.
    val ovalSize = (IconSize - BorderWidth).toPx()
    drawRoundRect(
        color = if (enabled) checkboxColors.border else checkboxColors.borderDisabled,
        topLeft = Offset(insetSize, insetSize),
        size = Size(ovalSize, ovalSize),
        cornerRadius = CornerRadius(Spacing.toPx()),
        style = Stroke(width = 1.dp.toPx())
    )
}
