package app.theme

import androidx.compose.ui.graphics.Color

/** The colour that picks out a figure in a text (the invite screen's rewards and guide). */
val HighlightColor = Color(0xFF7B02D9)
