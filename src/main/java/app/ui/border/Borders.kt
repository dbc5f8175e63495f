package app.ui.border

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A card's one-dp outline in [color]. */
fun outlineBorder(color: Color): BorderStroke = BorderStroke(1.dp, color)
