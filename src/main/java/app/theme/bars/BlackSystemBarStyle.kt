package app.theme.bars

import androidx.compose.ui.graphics.Color

/** The colour a screen gives the status and navigation bars. */
data class SystemBarStyle(val color: Color)

val BlackSystemBarStyle = SystemBarStyle(Color.Black)
