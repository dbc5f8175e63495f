@file:JvmName("ComposeBridges")

package app.ui.compose5

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme.ColorScheme

/**
 * Java-callable names for the compiled-form Java lambdas where the library's JVM name is mangled (inline-class
 * parameters): `Modifier.size(dp)`, `Modifier.padding(start, top, end, bottom)`, a boxed `TextAlign` by its value, a boxed `Color`'s packed value, `ColorFilter.tint(color)` (blend mode SrcIn,
 * the compiled `TintFilter(color, 5)`), the design system's text colour (`ThemeColors.textColor`), and the link style's
 * `SpanStyle` of a packed colour and its underlined copy (`copy` with textDecoration, and the colour at an alpha if given).
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun packedValue(color: Any?): Long = (color as Color).value.toLong()

fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

fun textColor(colors: ColorScheme): Long = colors.text.value.toLong()

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun alertColor(colors: ColorScheme): Long = colors.alert.value.toLong()

fun onPrimaryColor(colors: ColorScheme): Long = colors.onPrimary.value.toLong()

fun spanStyle(color: Long): SpanStyle = SpanStyle(Color(color.toULong()))

fun underlined(style: SpanStyle, alpha: Float?): SpanStyle =
    style.copy(color = if (alpha == null) style.color else style.color.copy(alpha = alpha), textDecoration = TextDecoration.Underline)
