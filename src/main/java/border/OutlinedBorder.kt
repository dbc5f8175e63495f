package border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A [width] dp line of [color] around a control. */
fun outlinedBorder(color: Color, width: Int) = BorderStroke(width.dp, color)
