@file:JvmName("ComposeBridges")

package app.ui.compose5

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import app.theme.ColorScheme

/**
 * Java-callable names for the compiled-form Java lambdas where the library's JVM name is mangled (inline-class
 * parameters): `Modifier.size(dp)`, a boxed `Color`'s packed value, `ColorFilter.tint(color)` (blend mode SrcIn,
 * the compiled `TintFilter(color, 5)`), and the design system's text colour (`ThemeColors.textColor`).
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

fun packedValue(color: Any?): Long = (color as Color).value.toLong()

fun tint(color: Long): ColorFilter = ColorFilter.tint(Color(color.toULong()))

fun textColor(colors: ColorScheme): Long = colors.text.value.toLong()
